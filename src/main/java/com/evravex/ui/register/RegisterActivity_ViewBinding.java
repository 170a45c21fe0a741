/*
 * Binds the registration screen's views onto RegisterActivity fields and routes eight clickable
 * views to the activity's single click(View) method, which tells them apart by the view it is
 * passed. The two-argument constructor does every lookup against a root view, and the one-argument
 * form uses the activity's window decor view as that root. Each clickable view is also kept in a
 * private field so that unbind can detach its listener later. Binding must happen after the layout
 * is set. unbind may run only once, and afterwards the activity's bound fields are null.
 */
package com.evravex.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null here means the bindings were
   * already cleared.
   */
  private RegisterActivity target;

  /**
   * Each of the eight view fields below holds a view that received a click listener, and each is
   * kept only so unbind can remove that listener.
   */
  private View registerPassEyeIvView;

  private View registerPassAgainIvView;

  private View sendCodeTvView;

  private View registerBackIbView;

  private View registerTvView;

  private View registerUserAgentLLView;

  private View registerUserAgentTvView;

  private View registerprivacyTvView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Views are looked up under the decor view, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field when the id is absent
    // or the view has the wrong type, so a layout change fails at bind time rather than later on a
    // null field.
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.registerPhoneEt, "field 'registerPhoneEt'", EditText.class);
    target.registerCodeEt = Utils.findRequiredViewAsType(source, R.id.registerCodeEt, "field 'registerCodeEt'", EditText.class);
    target.registerUsernameEt = Utils.findRequiredViewAsType(source, R.id.registerUsernameEt, "field 'registerUsernameEt'", EditText.class);
    target.registerPassEt = Utils.findRequiredViewAsType(source, R.id.registerPassEt, "field 'registerPassEt'", EditText.class);
    target.registerPassAgainEt = Utils.findRequiredViewAsType(source, R.id.registerPassAgainEt, "field 'registerPassAgainEt'", EditText.class);
    View view;
    // A view that is both a field and a click target is found once, then cast for the field, and
    // the same instance is reused for the listener.
    view = Utils.findRequiredView(source, R.id.registerPassEyeIv, "field 'registerPassEyeIv' and method 'click'");
    target.registerPassEyeIv = Utils.castView(view, R.id.registerPassEyeIv, "field 'registerPassEyeIv'", ImageView.class);
    registerPassEyeIvView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, then forwards
    // the tapped view to the activity's click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerPassAgainIv, "field 'registerPassAgainIv' and method 'click'");
    target.registerPassAgainIv = Utils.castView(view, R.id.registerPassAgainIv, "field 'registerPassAgainIv'", ImageView.class);
    registerPassAgainIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendCodeTv, "field 'sendCodeTv' and method 'click'");
    target.sendCodeTv = Utils.castView(view, R.id.sendCodeTv, "field 'sendCodeTv'", TextView.class);
    sendCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This image view is bound as a field only, with no click listener, so it is not among the
    // views unbind detaches.
    target.registerUserAgentIv = Utils.findRequiredViewAsType(source, R.id.registerUserAgentIv, "field 'registerUserAgentIv'", ImageView.class);
    // The next five views are click targets only: no activity field is set for them, only the
    // private reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.registerBackIb, "method 'click'");
    registerBackIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTv, "method 'click'");
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerUserAgentLL, "method 'click'");
    registerUserAgentLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerUserAgentTv, "method 'click'");
    registerUserAgentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerprivacyTv, "method 'click'");
    registerprivacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails fast here instead of hitting the already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerPhoneEt = null;
    target.registerCodeEt = null;
    target.registerUsernameEt = null;
    target.registerPassEt = null;
    target.registerPassAgainEt = null;
    target.registerPassEyeIv = null;
    target.registerPassAgainIv = null;
    target.sendCodeTv = null;
    target.registerUserAgentIv = null;

    // Detaching the listeners drops the anonymous listener objects, and with them their reference
    // to the activity.
    registerPassEyeIvView.setOnClickListener(null);
    registerPassEyeIvView = null;
    registerPassAgainIvView.setOnClickListener(null);
    registerPassAgainIvView = null;
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    registerBackIbView.setOnClickListener(null);
    registerBackIbView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    registerUserAgentLLView.setOnClickListener(null);
    registerUserAgentLLView = null;
    registerUserAgentTvView.setOnClickListener(null);
    registerUserAgentTvView = null;
    registerprivacyTvView.setOnClickListener(null);
    registerprivacyTvView = null;
  }
}
