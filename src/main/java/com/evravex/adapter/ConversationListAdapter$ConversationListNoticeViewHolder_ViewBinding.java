/*
 * Fills the six view fields of ConversationListAdapter.ConversationListNoticeViewHolder from an
 * inflated notice-row layout and releases them on unbind. Each lookup is required and typed. The
 * layout must contain unReadNumberTv, timeTv, userContentTv and userNameTv, avatarIv as a
 * RadiusImageView and itemLayout as a RelativeLayout, or the constructor throws.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class ConversationListAdapter$ConversationListNoticeViewHolder_ViewBinding implements Unbinder {
  private ConversationListAdapter.ConversationListNoticeViewHolder target;

  @UiThread
  public ConversationListAdapter$ConversationListNoticeViewHolder_ViewBinding(
      ConversationListAdapter.ConversationListNoticeViewHolder target, View source) {
    this.target = target;

    target.unReadNumberTv = Utils.findRequiredViewAsType(source, R.id.unReadNumberTv, "field 'unReadNumberTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.userContentTv = Utils.findRequiredViewAsType(source, R.id.userContentTv, "field 'userContentTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConversationListAdapter.ConversationListNoticeViewHolder target = this.target;
    // target doubles as the bound flag: once unbind has nulled it, a second call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the binding holds no holder once unbind
    // returns.
    this.target = null;

    target.unReadNumberTv = null;
    target.timeTv = null;
    target.userContentTv = null;
    target.userNameTv = null;
    target.avatarIv = null;
    target.itemLayout = null;
  }
}
