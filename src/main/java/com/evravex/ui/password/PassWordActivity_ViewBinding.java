/*
 * Connects PassWordActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, fails through findRequiredView when one is absent, and
 * sends clicks on sendCodeTv, backIb and sure to payWordClick through debouncing listeners. The
 * three clickable views are kept in fields so that unbind() can later remove their listeners.
 * unbind() also clears the activity's view fields and may be called only once.
 */
package com.evravex.ui.password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class PassWordActivity_ViewBinding implements Unbinder {
  private PassWordActivity target;

  private View sendCodeTvView;

  private View backIbView;

  private View sureView;

  public PassWordActivity_ViewBinding(PassWordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    // sendCodeTv is both a bound field and a click source, so it is looked up once, then cast, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.sendCodeTv, "field 'sendCodeTv' and method 'payWordClick'");
    target.sendCodeTv = Utils.castView(view, R.id.sendCodeTv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payWordClick(clicked);
      }
    });
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", EditText.class);
    target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.passwordAgainEdit, "field 'passwordAgainEdit'", EditText.class);
    // backIb and sure have no field in the activity, only the click handler, so they are kept here
    // solely for unbind().
    view = Utils.findRequiredView(source, R.id.backIb, "method 'payWordClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payWordClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'payWordClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.payWordClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PassWordActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.titleTv = null;
    target.codeEdit = null;
    target.sendCodeTv = null;
    target.passwordEdit = null;
    // Afterwards any access through these fields in the activity must allow for null.
    target.passwordAgainEdit = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
