/*
 * Connects UserAgreementActivity's title and WebView fields to views in its layout and forwards
 * clicks on backIb to userClick through a debouncing listener. unbind nulls the activity's fields
 * and clears that listener, and it may be called only once.
 */
package com.evravex.ui.useragreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View backIbView;

  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    // Searches from the window's decor view, so the layout must be set before this constructor
    // runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    // backIb is bound for its click only and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'userClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // The target is cleared on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.webView = null;

    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
