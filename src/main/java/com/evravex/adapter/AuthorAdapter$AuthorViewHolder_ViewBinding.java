/*
 * Connects an AuthorViewHolder to its row view. The constructor looks up six views in source by
 * id, each one required and checked against its field's type, so a layout missing any of them
 * fails when the holder is built. unbind drops the holder reference and nulls every field.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class AuthorAdapter$AuthorViewHolder_ViewBinding implements Unbinder {
  private AuthorAdapter.AuthorViewHolder target;

  public AuthorAdapter$AuthorViewHolder_ViewBinding(AuthorAdapter.AuthorViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.totalWorks = Utils.findRequiredViewAsType(source, R.id.totalWorks, "field 'totalWorks'", TextView.class);
    target.ins = Utils.findRequiredViewAsType(source, R.id.ins, "field 'ins'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorAdapter.AuthorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.layout = null;
    target.nameTv = null;
    target.avatarIv = null;
    target.location = null;
    target.totalWorks = null;
    target.ins = null;
  }
}
