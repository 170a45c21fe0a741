/*
 * Wires the help screen's title text, web view and back button from a root view into the activity,
 * and sends back-button taps to onClick through a debouncing listener. unbind reverses each step
 * and may run only once.
 */
package com.evravex.ui.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.MyWebView;

public class HelpDetailsActivity_ViewBinding implements Unbinder {
  private HelpDetailsActivity target;

  private View backIbView;

  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetailsActivity_ViewBinding(final HelpDetailsActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backIb, "method 'onClick'");
    // Kept so that unbind can detach the click listener later.
    backIbView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.webView = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
