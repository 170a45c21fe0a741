/*
 * Finds the title TextView and the RelativeLayout of a help row and stores them in the holder's
 * fields. unbind nulls both and throws if called again after clearing.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class HelpAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.HelpViewHolder target;

  public HelpAdapter$HelpViewHolder_ViewBinding(HelpAdapter.HelpViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.layout = null;
  }
}
