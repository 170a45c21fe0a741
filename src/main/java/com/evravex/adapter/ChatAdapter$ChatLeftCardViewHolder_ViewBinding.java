/*
 * Looks up the five views of a card row inside the inflated row view, stores them in the holder's
 * fields, and clears those fields again on unbind. It serves both card sides, because the adapter
 * builds this holder type for the user's own cards too, using the right card layout. Every lookup
 * runs in the constructor. A layout that lacks one of these ids, or holds a different widget type
 * there, fails at once with an exception naming the field.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class ChatAdapter$ChatLeftCardViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatLeftCardViewHolder target;

  public ChatAdapter$ChatLeftCardViewHolder_ViewBinding(ChatAdapter.ChatLeftCardViewHolder target,
      View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.cardIv, "field 'cardIv'", ImageView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introductionTv, "field 'introductionTv'", TextView.class);
    target.jobCityTv = Utils.findRequiredViewAsType(source, R.id.jobCityTv, "field 'jobCityTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatLeftCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the holder fields, so a second unbind call hits the null
    // check above and throws instead of clearing twice.
    this.target = null;

    target.avatarIv = null;
    target.cardIv = null;
    target.introductionTv = null;
    target.jobCityTv = null;
    target.layout = null;
  }
}
