/*
 * Connects LoginActivity's views to its fields and sends taps on ten views to its click method,
 * each through a debouncing listener. The password eye and the remember icon are both fields and
 * click targets, so each is looked up once and then cast. Every click target is kept in its own
 * field so unbind can remove its listener. unbind also nulls the five view fields of the activity
 * and refuses to run a second time.
 */
package com.evravex.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is what stops a second unbind.
   */
  private LoginActivity target;

  /**
   * Each of the ten fields below holds one click target, so unbind can detach its listener.
   */
  private View loginPassEyeIvView;

  private View loginRememberIvView;

  private View loginBackIbView;

  private View registerUserAgentLLView;

  private View loginRememberTvView;

  private View loginTvView;

  private View loginRegisterLLView;

  private View loginForgetPassTvView;

  private View registerUserAgentTvView;

  private View registerprivacyTvView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an EditText, so a layout that drops a bound view
    // fails at bind time instead of later.
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.loginPhoneEt, "field 'loginPhoneEt'", EditText.class);
    target.loginPassEt = Utils.findRequiredViewAsType(source, R.id.loginPassEt, "field 'loginPassEt'", EditText.class);
    View view;
    // The description names both the field and the method, so an error for a missing view mentions
    // both uses.
    view = Utils.findRequiredView(source, R.id.loginPassEyeIv, "field 'loginPassEyeIv' and method 'click'");
    // castView throws if the view found above is not an ImageView.
    target.loginPassEyeIv = Utils.castView(view, R.id.loginPassEyeIv, "field 'loginPassEyeIv'", ImageView.class);
    loginPassEyeIvView = view;
    // The debouncing listener ignores a tap that comes before the previous one has been handled,
    // so a quick double tap on the eye toggles it once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginRememberIv, "field 'loginRememberIv' and method 'click'");
    target.loginRememberIv = Utils.castView(view, R.id.loginRememberIv, "field 'loginRememberIv'", ImageView.class);
    loginRememberIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The agreement icon is bound as a field only; taps on it are not sent to click.
    target.registerUserAgentIv = Utils.findRequiredViewAsType(source, R.id.registerUserAgentIv, "field 'registerUserAgentIv'", ImageView.class);
    // Views used only for clicks are looked up without a type check, since click needs only a
    // View.
    view = Utils.findRequiredView(source, R.id.loginBackIb, "method 'click'");
    loginBackIbView = view;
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
    view = Utils.findRequiredView(source, R.id.loginRememberTv, "method 'click'");
    loginRememberTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The login button uses the same click method; debouncing drops a tap that comes in before the
    // previous one has been handled.
    view = Utils.findRequiredView(source, R.id.loginTv, "method 'click'");
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginRegisterLL, "method 'click'");
    loginRegisterLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginForgetPassTv, "method 'click'");
    loginForgetPassTvView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails the check above.
    this.target = null;

    target.loginPhoneEt = null;
    target.loginPassEt = null;
    target.loginPassEyeIv = null;
    target.loginRememberIv = null;
    target.registerUserAgentIv = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity.
    loginPassEyeIvView.setOnClickListener(null);
    loginPassEyeIvView = null;
    loginRememberIvView.setOnClickListener(null);
    loginRememberIvView = null;
    loginBackIbView.setOnClickListener(null);
    loginBackIbView = null;
    registerUserAgentLLView.setOnClickListener(null);
    registerUserAgentLLView = null;
    loginRememberTvView.setOnClickListener(null);
    loginRememberTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    loginRegisterLLView.setOnClickListener(null);
    loginRegisterLLView = null;
    loginForgetPassTvView.setOnClickListener(null);
    loginForgetPassTvView = null;
    registerUserAgentTvView.setOnClickListener(null);
    registerUserAgentTvView = null;
    registerprivacyTvView.setOnClickListener(null);
    registerprivacyTvView = null;
  }
}
