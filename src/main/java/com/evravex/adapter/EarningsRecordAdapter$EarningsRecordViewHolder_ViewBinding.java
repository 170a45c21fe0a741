/*
 * Looks up the nine views of an earnings-record row by id and assigns them straight into the
 * holder's fields: labels for status, name, price, times and bonus, plus the image and the details
 * link. Because it writes the fields directly, they must stay non-private. unbind nulls every
 * field so the holder stops referencing its views, and it may run only once.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class EarningsRecordAdapter$EarningsRecordViewHolder_ViewBinding implements Unbinder {
  private EarningsRecordAdapter.EarningsRecordViewHolder target;

  public EarningsRecordAdapter$EarningsRecordViewHolder_ViewBinding(
      EarningsRecordAdapter.EarningsRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has a different class, so a mismatched
    // row layout fails as soon as the holder is built.
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.orderNftIv = Utils.findRequiredViewAsType(source, R.id.orderNftIv, "field 'orderNftIv'", ImageView.class);
    target.nftNameTv = Utils.findRequiredViewAsType(source, R.id.nftNameTv, "field 'nftNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'orderTimeTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.shareBonusTv = Utils.findRequiredViewAsType(source, R.id.shareBonusTv, "field 'shareBonusTv'", TextView.class);
    target.viewDetails = Utils.findRequiredViewAsType(source, R.id.viewDetails, "field 'viewDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    EarningsRecordAdapter.EarningsRecordViewHolder target = this.target;
    // A cleared binding cannot be unbound again: target is already null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTv = null;
    target.layout = null;
    target.orderNftIv = null;
    target.nftNameTv = null;
    target.priceTv = null;
    target.orderTimeTv = null;
    target.timeTv = null;
    target.shareBonusTv = null;
    target.viewDetails = null;
  }
}
