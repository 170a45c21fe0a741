/*
 * Binds the nine views of the multi-artwork trade row into TradeAdapter.TwoViewHolder and clears
 * them on unbind. The constructor finds each view by id under source and casts it, so the layout
 * must hold three RadiusImageView artwork slots and a RelativeLayout under moreIv. Any missing or
 * mistyped view fails at construction time, which is when the holder is created, not later during
 * bind.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class TradeAdapter$TwoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TradeAdapter.TwoViewHolder target;

  public TradeAdapter$TwoViewHolder_ViewBinding(TradeAdapter.TwoViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.artOneIv = Utils.findRequiredViewAsType(source, R.id.artOneIv, "field 'artOneIv'", RadiusImageView.class);
    target.artTwoIv = Utils.findRequiredViewAsType(source, R.id.artTwoIv, "field 'artTwoIv'", RadiusImageView.class);
    target.artThreeIv = Utils.findRequiredViewAsType(source, R.id.artThreeIv, "field 'artThreeIv'", RadiusImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.followIv, "field 'followIv'", ImageView.class);
    // moreIv is typed as a RelativeLayout, so the layout's moreIv element must be one (or a
    // subclass), otherwise the cast check fails here.
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TradeAdapter.TwoViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references even if the holder itself lives
    // on.
    target.layout = null;
    target.avatarIv = null;
    target.artOneIv = null;
    target.artTwoIv = null;
    target.artThreeIv = null;
    target.nameTv = null;
    target.location = null;
    target.followIv = null;
    target.moreIv = null;
  }
}
