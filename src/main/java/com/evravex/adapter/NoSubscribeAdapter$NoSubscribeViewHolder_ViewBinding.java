/*
 * Binds the single timeTv field of NoSubscribeViewHolder from its item view and clears it on
 * unbind. A second unbind is rejected.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class NoSubscribeAdapter$NoSubscribeViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is what the guard in unbind checks.
   */
  private NoSubscribeAdapter.NoSubscribeViewHolder target;

  @UiThread
  public NoSubscribeAdapter$NoSubscribeViewHolder_ViewBinding(
      NoSubscribeAdapter.NoSubscribeViewHolder target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSubscribeAdapter.NoSubscribeViewHolder target = this.target;
    // Fails on a repeated call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
  }
}
