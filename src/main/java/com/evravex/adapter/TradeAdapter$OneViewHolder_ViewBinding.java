/*
 * Binds the views of the one-artwork trade row into the fields of TradeAdapter.OneViewHolder, and
 * can release them again. ButterKnife.bind in the holder's constructor creates this object. Its
 * constructor looks up each view under source by id and casts it to the field's type. A later
 * unbind sets all six fields back to null, so the holder no longer refers to its views.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class TradeAdapter$OneViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null here marks bindings that are
   * already cleared.
   */
  private TradeAdapter.OneViewHolder target;

  public TradeAdapter$OneViewHolder_ViewBinding(TradeAdapter.OneViewHolder target, View source) {
    this.target = target;

    // The quoted label only names the field in the exception that is raised when source lacks the
    // id or the view has another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.artOneIv = Utils.findRequiredViewAsType(source, R.id.artOneIv, "field 'artOneIv'", RadiusImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.followIv, "field 'followIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TradeAdapter.OneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.avatarIv = null;
    target.artOneIv = null;
    target.nameTv = null;
    target.location = null;
    target.followIv = null;
  }
}
