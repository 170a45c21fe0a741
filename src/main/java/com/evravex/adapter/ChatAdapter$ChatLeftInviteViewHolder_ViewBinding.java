/*
 * Fills the eleven view fields of a received invitation row from its inflated view and nulls them
 * on unbind. Along with the text views shared with the right-side invite row, it also needs
 * askLayout and conditionLayout, which the adapter shows or hides according to the invitation
 * status. The cancel and sure views are only stored here. Their click listeners are attached by
 * the adapter on each bind, not by this class.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class ChatAdapter$ChatLeftInviteViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatLeftInviteViewHolder target;

  public ChatAdapter$ChatLeftInviteViewHolder_ViewBinding(ChatAdapter.ChatLeftInviteViewHolder target,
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
    // statusIv is looked up as a TextView because the adapter calls setText on it. The widget with
    // this id must therefore be a TextView or a subclass.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", TextView.class);
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    target.conditionLayout = Utils.findRequiredViewAsType(source, R.id.conditionLayout, "field 'conditionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatLeftInviteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first turns a repeated unbind into an IllegalStateException
    // rather than a silent no-op.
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
    target.askLayout = null;
    target.conditionLayout = null;
  }
}
