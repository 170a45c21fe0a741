/*
 * Connects a ChatMessageAdapter image-message holder to five views: the left and right bubble
 * layouts, the image view inside each, and the round header image. Each is found by ID and checked
 * against the expected type. unbind later sets all five holder fields to null.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.CircleImageView;

public class ChatMessageAdapter$ImageMessageViewHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.ImageMessageViewHolder target;

  public ChatMessageAdapter$ImageMessageViewHolder_ViewBinding(
      ChatMessageAdapter.ImageMessageViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the row lacks the ID or
    // holds a different view type. The image-message layout must therefore contain every ID used
    // here.
    target.imageMessageLeftLayout = Utils.findRequiredViewAsType(source, R.id.imageMessageLeftLayout, "field 'imageMessageLeftLayout'", RelativeLayout.class);
    target.imageMessageLeft = Utils.findRequiredViewAsType(source, R.id.imageMessageLeft, "field 'imageMessageLeft'", ImageView.class);
    target.imageMessageRightLayout = Utils.findRequiredViewAsType(source, R.id.imageMessageRightLayout, "field 'imageMessageRightLayout'", RelativeLayout.class);
    target.imageMessageRight = Utils.findRequiredViewAsType(source, R.id.imageMessageRight, "field 'imageMessageRight'", ImageView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.headerIv, "field 'headerIv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ChatMessageAdapter.ImageMessageViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMessageLeftLayout = null;
    target.imageMessageLeft = null;
    target.imageMessageRightLayout = null;
    target.imageMessageRight = null;
    target.headerIv = null;
  }
}
