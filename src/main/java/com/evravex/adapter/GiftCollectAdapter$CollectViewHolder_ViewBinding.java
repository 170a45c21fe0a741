/*
 * Looks up the five views of a gift-collection row, three labels, an image and a RelativeLayout,
 * and stores them in the holder. unbind clears them and may run only once, because a second call
 * finds target already null and throws.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class GiftCollectAdapter$CollectViewHolder_ViewBinding implements Unbinder {
  private GiftCollectAdapter.CollectViewHolder target;

  public GiftCollectAdapter$CollectViewHolder_ViewBinding(GiftCollectAdapter.CollectViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in source with the given class, or the lookup throws at holder
    // creation.
    target.giftTimeTv = Utils.findRequiredViewAsType(source, R.id.giftTimeTv, "field 'giftTimeTv'", TextView.class);
    target.giftInfo = Utils.findRequiredViewAsType(source, R.id.giftInfo, "field 'giftInfo'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GiftCollectAdapter.CollectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftTimeTv = null;
    target.giftInfo = null;
    target.statusTv = null;
    target.workIv = null;
    target.layout = null;
  }
}
