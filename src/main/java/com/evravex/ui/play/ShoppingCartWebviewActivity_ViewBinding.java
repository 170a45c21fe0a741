/*
 * Finds the required web view and close view under the activity's window and sends close taps to
 * ShoppingCartWebviewActivity.onClick through a debouncing listener. unbind clears both references
 * and may run only once.
 */
package com.evravex.ui.play;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ShoppingCartWebviewActivity_ViewBinding implements Unbinder {
  private ShoppingCartWebviewActivity target;

  private View closeView;

  public ShoppingCartWebviewActivity_ViewBinding(ShoppingCartWebviewActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartWebviewActivity_ViewBinding(final ShoppingCartWebviewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartWebviewActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // Removing the listener stops the view from holding the anonymous class, which refers to
    // target.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
