/*
 * Looks up a date row's label, start and end text views by id, stores them in the holder, and
 * nulls them again on unbind.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class RightConditionAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private RightConditionAdapter.DateViewHolder target;

  @UiThread
  public RightConditionAdapter$DateViewHolder_ViewBinding(RightConditionAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if an id is missing from the row view or names a view that is not a TextView.
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.startDateTv, "field 'startDateTv'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.endDateTv, "field 'endDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightConditionAdapter.DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call throw instead of running
    // twice.
    this.target = null;

    target.labelTv = null;
    target.startDateTv = null;
    target.endDateTv = null;
  }
}
