/*
 * Fills the nine view fields of an invitation sent by the user and clears them on unbind. Unlike
 * the received invitation, it binds no askLayout or conditionLayout, so the right invite layout
 * need not contain them. The adapter only sets text on statusIv for this side, and it gives cancel
 * and sure no listeners. Any id missing from the inflated row makes the constructor throw an
 * exception that names the field.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class ChatAdapter$ChatRightInviteViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatRightInviteViewHolder target;

  public ChatAdapter$ChatRightInviteViewHolder_ViewBinding(ChatAdapter.ChatRightInviteViewHolder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.descriptionTv, "field 'descriptionTv'", TextView.class);
    target.platTv = Utils.findRequiredViewAsType(source, R.id.platTv, "field 'platTv'", TextView.class);
    target.brokerageTv = Utils.findRequiredViewAsType(source, R.id.brokerageTv, "field 'brokerageTv'", TextView.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.modelTv, "field 'modelTv'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    // statusIv must be a TextView or subclass here, since the adapter writes the status label into
    // it with setText.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatRightInviteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind fails the check above instead of nulling fields again.
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.descriptionTv = null;
    target.platTv = null;
    target.brokerageTv = null;
    target.modelTv = null;
    target.cancel = null;
    target.sure = null;
    target.statusIv = null;
  }
}
