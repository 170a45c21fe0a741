/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated layout and
 * clears them again on unbind.
 */
package com.evravex.ui.fragments.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class GiftCollectFragment_ViewBinding implements Unbinder {
  private GiftCollectFragment target;

  @UiThread
  public GiftCollectFragment_ViewBinding(GiftCollectFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from source or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCollectFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
