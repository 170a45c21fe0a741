/*
 * Looks up the seven views of a follow row and assigns them into the holder's fields: layout,
 * name, work count, avatar, cancel-follow icon, location and ins. unbind clears every field and
 * drops the target, so the views are no longer referenced. Calling unbind twice throws.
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

public class FollowAdapter$AuthorViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.AuthorViewHolder target;

  public FollowAdapter$AuthorViewHolder_ViewBinding(FollowAdapter.AuthorViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.totalWorks = Utils.findRequiredViewAsType(source, R.id.totalWorks, "field 'totalWorks'", TextView.class);
    // The avatar must be a RadiusImageView, or the typed lookup throws.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.cancelFollowIv = Utils.findRequiredViewAsType(source, R.id.cancelFollowIv, "field 'cancelFollowIv'", ImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.ins = Utils.findRequiredViewAsType(source, R.id.ins, "field 'ins'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowAdapter.AuthorViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated call fails here rather
    // than clearing a stale holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.nameTv = null;
    target.totalWorks = null;
    target.avatarIv = null;
    target.cancelFollowIv = null;
    target.location = null;
    target.ins = null;
  }
}
