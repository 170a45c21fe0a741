/*
 * Binds the avatar, text and layout views of the user's own text row and nulls them on unbind.
 * Unlike the received text row, it attaches no long-press listener, so nothing but the fields
 * needs clearing.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class ChatAdapter$ChatRightTextViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatRightTextViewHolder target;

  public ChatAdapter$ChatRightTextViewHolder_ViewBinding(ChatAdapter.ChatRightTextViewHolder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatRightTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target reference first is what makes a repeated unbind throw.
    this.target = null;

    target.avatarIv = null;
    target.contentTv = null;
    target.layout = null;
  }
}
