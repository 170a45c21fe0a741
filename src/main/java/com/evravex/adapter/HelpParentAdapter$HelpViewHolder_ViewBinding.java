/*
 * Attaches a HelpParentAdapter.HelpViewHolder to its row view. The constructor finds the title
 * text and the row container by id and stores them in the holder's fields, and unbind sets them
 * back to null. Each binding can be cleared only once.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class HelpParentAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private HelpParentAdapter.HelpViewHolder target;

  public HelpParentAdapter$HelpViewHolder_ViewBinding(HelpParentAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HelpParentAdapter.HelpViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.layout = null;
  }
}
