/*
 * Connects a BasicInformationAdapter2 row holder to its views: the constructor looks up the layout
 * and the character text view by ID in the row and stores them on the holder, and unbind later
 * sets those fields to null.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class BasicInformationAdapter2$BasicInformationViewHolder_ViewBinding implements Unbinder {
  private BasicInformationAdapter2.BasicInformationViewHolder target;

  public BasicInformationAdapter2$BasicInformationViewHolder_ViewBinding(
      BasicInformationAdapter2.BasicInformationViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.characterTv = Utils.findRequiredViewAsType(source, R.id.characterTv, "field 'characterTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BasicInformationAdapter2.BasicInformationViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.characterTv = null;
  }
}
