/*
 * Binds PlayViewActivity's web view, top layout and status bar view from its layout, wires
 * backIb's clicks to playClick, and undoes those bindings in unbind.
 */
package com.evravex.ui.play;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.WalletWebView;

public class PlayViewActivity_ViewBinding implements Unbinder {
  private PlayViewActivity target;

  private View view2131296392;

  public PlayViewActivity_ViewBinding(PlayViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayViewActivity_ViewBinding(final PlayViewActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WalletWebView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // backIb has no activity field, so this saved reference is the only way unbind can reach it to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'playClick'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlayViewActivity target = this.target;
    // A second unbind call throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.topLayout = null;
    target.statusBarView = null;

    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
