/*
 * Binds a label row holder's grid list and two text views from the row view, and nulls all three
 * on unbind.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class RightConditionAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private RightConditionAdapter.LabelViewHolder target;

  @UiThread
  public RightConditionAdapter$LabelViewHolder_ViewBinding(
      RightConditionAdapter.LabelViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The unitTv field is filled from the view whose id is uintTv; the field name in quotes only
    // labels the error thrown when that view is missing.
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.uintTv, "field 'unitTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightConditionAdapter.LabelViewHolder target = this.target;
    // Unbinding twice throws, since the first call leaves the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.unitTv = null;
    target.labelTv = null;
  }
}
