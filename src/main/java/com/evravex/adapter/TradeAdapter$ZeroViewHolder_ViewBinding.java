/*
 * Binds the five views of the trade row with no artwork into TradeAdapter.ZeroViewHolder: the row
 * layout, avatar, name, location and follow icon. Each view is found by id under source and cast
 * to its field type. unbind nulls the same five fields and may be called only once.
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

public class TradeAdapter$ZeroViewHolder_ViewBinding implements Unbinder {
  private TradeAdapter.ZeroViewHolder target;

  public TradeAdapter$ZeroViewHolder_ViewBinding(TradeAdapter.ZeroViewHolder target, View source) {
    this.target = target;

    // The string is used only in the error message when the id is missing or has the wrong view
    // class.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.followIv, "field 'followIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TradeAdapter.ZeroViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.avatarIv = null;
    target.nameTv = null;
    target.location = null;
    target.followIv = null;
  }
}
