/*
 * Connects the seven view fields of a PayRecordAdapter.OrderViewHolder, including nameTv, to views
 * in the payment record row by id, and clears them in unbind. The constructor fails if any id is
 * missing or holds the wrong view class. unbind throws on a second call because target is null by
 * then.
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

public class PayRecordAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private PayRecordAdapter.OrderViewHolder target;

  @UiThread
  public PayRecordAdapter$OrderViewHolder_ViewBinding(PayRecordAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.orderNftIv = Utils.findRequiredViewAsType(source, R.id.orderNftIv, "field 'orderNftIv'", ImageView.class);
    target.nftNameTv = Utils.findRequiredViewAsType(source, R.id.nftNameTv, "field 'nftNameTv'", TextView.class);
    // nameTv is the one field beyond those in the order row binding, so the payment record row
    // layout must define this id.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'orderTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayRecordAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any repeated call reaches the check above and
    // throws.
    this.target = null;

    target.statusTv = null;
    target.layout = null;
    target.orderNftIv = null;
    target.nftNameTv = null;
    target.nameTv = null;
    target.priceTv = null;
    target.orderTimeTv = null;
  }
}
