/*
 * Binds the fields of ConversationListAdapter.ConversationListViewHolder, used for ordinary
 * conversation rows, to the matching views by id, with the same required-view checks as the
 * notice-row binding. unbind nulls them again. The lookups run in the constructor, so a row layout
 * missing any of the six ids fails as soon as the holder is created.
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

public class ConversationListAdapter$ConversationListViewHolder_ViewBinding implements Unbinder {
  private ConversationListAdapter.ConversationListViewHolder target;

  @UiThread
  public ConversationListAdapter$ConversationListViewHolder_ViewBinding(
      ConversationListAdapter.ConversationListViewHolder target, View source) {
    this.target = target;

    target.unReadNumberTv = Utils.findRequiredViewAsType(source, R.id.unReadNumberTv, "field 'unReadNumberTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.userContentTv = Utils.findRequiredViewAsType(source, R.id.userContentTv, "field 'userContentTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    // avatarIv must be a RadiusImageView in the layout; a plain ImageView at that id makes the
    // typed lookup fail.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConversationListAdapter.ConversationListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first means the binding holds nothing once unbind returns.
    this.target = null;

    target.unReadNumberTv = null;
    target.timeTv = null;
    target.userContentTv = null;
    target.userNameTv = null;
    target.avatarIv = null;
    target.itemLayout = null;
  }
}
