/*
 * Binds the avatar, text and layout views of a received text row. It also wires a long press on
 * layout to the holder's onLongClick. The layout view is kept in layoutView, so unbind can detach
 * that listener as well as nulling the holder fields.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class ChatAdapter$ChatLeftTextViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatLeftTextViewHolder target;

  private View layoutView;

  public ChatAdapter$ChatLeftTextViewHolder_ViewBinding(final ChatAdapter.ChatLeftTextViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatarIv, "field 'avatarIv'", RadiusImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // layout is fetched as a plain View first so the same reference can both be cast into the
    // typed field and carry the listener.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onLongClick'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", RelativeLayout.class);
    layoutView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        target.onLongClick();
        // Returning true marks the long press as consumed.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatLeftTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.contentTv = null;
    target.layout = null;

    // The anonymous listener captured the constructor's target parameter, so only removing it here
    // cuts the view's link to the holder after the fields are cleared.
    layoutView.setOnLongClickListener(null);
    layoutView = null;
  }
}
