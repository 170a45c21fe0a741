/*
 * Wires ConditionAdapter.ItemViewHolder's text and container fields to views found by id in an
 * item layout, and unbind nulls them again. The constructor fails if either view is absent or of
 * the wrong type, and calling unbind twice throws IllegalStateException.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class ConditionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ConditionAdapter.ItemViewHolder target;

  @UiThread
  public ConditionAdapter$ItemViewHolder_ViewBinding(ConditionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConditionAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueTv = null;
    target.itemLayout = null;
  }
}
