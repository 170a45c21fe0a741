/*
 * Connects a ChatMessageAdapter text-message holder to its left and right bubble layouts, the text
 * view in each, and the round header image, looking each up by ID in the row view; unbind nulls
 * all five fields.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.CircleImageView;

public class ChatMessageAdapter$TextMessageViewHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.TextMessageViewHolder target;

  public ChatMessageAdapter$TextMessageViewHolder_ViewBinding(
      ChatMessageAdapter.TextMessageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the text-message layout has no view of that type
    // with the ID, so those IDs must stay in that layout.
    target.textMessageLeftLayout = Utils.findRequiredViewAsType(source, R.id.textMessageLeftLayout, "field 'textMessageLeftLayout'", RelativeLayout.class);
    target.textMessageLeft = Utils.findRequiredViewAsType(source, R.id.textMessageLeft, "field 'textMessageLeft'", TextView.class);
    target.textMessageRightLayout = Utils.findRequiredViewAsType(source, R.id.textMessageRightLayout, "field 'textMessageRightLayout'", RelativeLayout.class);
    target.textMessageRight = Utils.findRequiredViewAsType(source, R.id.textMessageRight, "field 'textMessageRight'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.headerIv, "field 'headerIv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ChatMessageAdapter.TextMessageViewHolder target = this.target;
    // A null target means the bindings were already released, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMessageLeftLayout = null;
    target.textMessageLeft = null;
    target.textMessageRightLayout = null;
    target.textMessageRight = null;
    target.headerIv = null;
  }
}
