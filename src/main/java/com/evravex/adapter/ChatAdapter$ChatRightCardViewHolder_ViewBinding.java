/*
 * Stores the avatar, card image, introduction, job-city and layout views of a card row in a
 * ChatRightCardViewHolder, and nulls them on unbind. It uses the same five ids as the left card
 * binding, so either card layout satisfies both holder types. A missing id or a mismatched widget
 * type makes the constructor throw an exception that names the field.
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

public class ChatAdapter$ChatRightCardViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatRightCardViewHolder target;

  public ChatAdapter$ChatRightCardViewHolder_ViewBinding(ChatAdapter.ChatRightCardViewHolder target,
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
    ChatAdapter.ChatRightCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a second call throws rather than touching a
    // holder that was already released.
    this.target = null;

    target.avatarIv = null;
    target.cardIv = null;
    target.introductionTv = null;
    target.jobCityTv = null;
    target.layout = null;
  }
}
