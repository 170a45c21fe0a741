/*
 * Binds SetDividendsActivity's views and click handling through ButterKnife. The constructor looks
 * up the required views, assigns the activity's fields, and routes clicks on four views to the
 * activity's click method through debouncing listeners. unbind reverses this by clearing the
 * activity's fields, detaching the listeners and dropping its own references.
 */
package com.evravex.ui.setdividends;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class SetDividendsActivity_ViewBinding implements Unbinder {
  private SetDividendsActivity target;

  private View companyEdtView;

  private View modelEdtView;

  private View backIbView;

  private View sureView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public SetDividendsActivity_ViewBinding(SetDividendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetDividendsActivity_ViewBinding(final SetDividendsActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is absent from the layout; the description string
    // goes into that error message.
    target.fixedTv = Utils.findRequiredViewAsType(source, R.id.fixedTv, "field 'fixedTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.companyEdt, "field 'companyEdt' and method 'click'");
    target.companyEdt = Utils.castView(view, R.id.companyEdt, "field 'companyEdt'", EditText.class);
    companyEdtView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modelEdt, "field 'modelEdt' and method 'click'");
    target.modelEdt = Utils.castView(view, R.id.modelEdt, "field 'modelEdt'", EditText.class);
    modelEdtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // backIb and sure have no fields in the activity; only their view references are kept here,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'click'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetDividendsActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fixedTv = null;
    target.companyEdt = null;
    target.modelEdt = null;

    // The listeners are cleared so that the views no longer hold a reference back to the activity.
    companyEdtView.setOnClickListener(null);
    companyEdtView = null;
    modelEdtView.setOnClickListener(null);
    modelEdtView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
