/*
 * Binds the price, seller and buyer text views of a transfer history row into
 * TransferHistoryAdapter.TransferHistoryViewHolder, looking each up by id under source. unbind
 * nulls the three fields and throws if it is called again.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class TransferHistoryAdapter$TransferHistoryViewHolder_ViewBinding implements Unbinder {
  private TransferHistoryAdapter.TransferHistoryViewHolder target;

  public TransferHistoryAdapter$TransferHistoryViewHolder_ViewBinding(TransferHistoryAdapter.TransferHistoryViewHolder target,
      View source) {
    this.target = target;

    // The quoted label appears only in the error raised when the id is missing or is not a
    // TextView.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.sellerTv = Utils.findRequiredViewAsType(source, R.id.sellerTv, "field 'sellerTv'", TextView.class);
    target.buyerTv = Utils.findRequiredViewAsType(source, R.id.buyerTv, "field 'buyerTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferHistoryAdapter.TransferHistoryViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.sellerTv = null;
    target.buyerTv = null;
  }
}
