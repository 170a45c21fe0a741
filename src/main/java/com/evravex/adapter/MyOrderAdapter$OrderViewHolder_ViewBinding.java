/*
 * Fills the four view fields of MyOrderAdapter.OrderViewHolder from an item view and nulls them
 * again on unbind. The constructor and unbind cover the same four fields, and they must stay
 * matched to the holder's @BindView annotations.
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

public class MyOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after the first unbind, which marks the binding as cleared.
   */
  private MyOrderAdapter.OrderViewHolder target;

  @UiThread
  public MyOrderAdapter$OrderViewHolder_ViewBinding(MyOrderAdapter.OrderViewHolder target, View source) {
    this.target = target;

    // Each view must exist under its id with the stated class. The quoted name only labels the
    // failure.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.orderNftIv = Utils.findRequiredViewAsType(source, R.id.orderNftIv, "field 'orderNftIv'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.OrderViewHolder target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.orderNftIv = null;
    target.priceTv = null;
    target.layout = null;
  }
}
