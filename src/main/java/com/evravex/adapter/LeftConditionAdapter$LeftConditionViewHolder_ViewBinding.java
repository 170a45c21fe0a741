/*
 * Attaches a LeftConditionAdapter.LeftConditionViewHolder to its row view. The constructor looks
 * up the value text and the clickable row layout by id and assigns them to the holder, and unbind
 * nulls both after detaching the target.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class LeftConditionAdapter$LeftConditionViewHolder_ViewBinding implements Unbinder {
  private LeftConditionAdapter.LeftConditionViewHolder target;

  public LeftConditionAdapter$LeftConditionViewHolder_ViewBinding(
      LeftConditionAdapter.LeftConditionViewHolder target, View source) {
    this.target = target;

    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeftConditionAdapter.LeftConditionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw rather than run twice.
    this.target = null;

    target.valueTv = null;
    target.itemLayout = null;
  }
}
