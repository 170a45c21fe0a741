package com.evravex.ui.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

/**
 * Connects a WithdrawActivity to its layout. The constructor looks up each required view in
 * source, assigns the activity's three view fields and sends taps on the four clickable views to
 * bindPayClick through debouncing listeners. The view references are kept so unbind can detach
 * those listeners and null every field, after which this binding cannot be used again.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View withdrawTypeTvView;

  private View backIbView;

  private View withdrawBtnView;

  private View allView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.withdrawAmountEdit = Utils.findRequiredViewAsType(source, R.id.withdrawAmountEdit, "field 'withdrawAmountEdit'", EditText.class);
    View view;
    // The description string is what the lookup failure reports if the id is missing from the
    // layout. This one view serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.withdrawTypeTv, "field 'withdrawTypeTv' and method 'bindPayClick'");
    target.withdrawTypeTv = Utils.castView(view, R.id.withdrawTypeTv, "field 'withdrawTypeTv'", TextView.class);
    withdrawTypeTvView = view;
    // A rapid repeat tap is ignored by the debouncing listener before it reaches bindPayClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'bindPayClick'");
    withdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'bindPayClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEdit = null;
    target.withdrawAmountEdit = null;
    target.withdrawTypeTv = null;

    // Detaching the listeners drops their references to the activity, which the views would
    // otherwise keep holding.
    withdrawTypeTvView.setOnClickListener(null);
    withdrawTypeTvView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
