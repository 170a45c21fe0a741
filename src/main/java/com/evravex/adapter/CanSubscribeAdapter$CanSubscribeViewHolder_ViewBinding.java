/*
 * Connects a CanSubscribeAdapter row holder to its time text view and clickable layout, looking
 * each up by ID in the row view; unbind drops both references.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class CanSubscribeAdapter$CanSubscribeViewHolder_ViewBinding implements Unbinder {
  private CanSubscribeAdapter.CanSubscribeViewHolder target;

  public CanSubscribeAdapter$CanSubscribeViewHolder_ViewBinding(
      CanSubscribeAdapter.CanSubscribeViewHolder target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CanSubscribeAdapter.CanSubscribeViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.layout = null;
  }
}
