/*
 * Connects the six view fields of an OrderAdapter.OrderViewHolder to views in the order row layout
 * by id, and releases them in unbind. All lookups happen in the constructor, so a layout that
 * lacks any of these ids, or holds a view of another class, fails as soon as the holder is bound.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class OrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.OrderViewHolder target;

  @UiThread
  public OrderAdapter$OrderViewHolder_ViewBinding(OrderAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    // layout must be a LinearLayout in the row layout. The adapter attaches the row click to it,
    // and a different view class makes this typed lookup throw.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.orderNftIv = Utils.findRequiredViewAsType(source, R.id.orderNftIv, "field 'orderNftIv'", ImageView.class);
    target.nftNameTv = Utils.findRequiredViewAsType(source, R.id.nftNameTv, "field 'nftNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'orderTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.layout = null;
    target.orderNftIv = null;
    target.nftNameTv = null;
    target.priceTv = null;
    target.orderTimeTv = null;
  }
}
