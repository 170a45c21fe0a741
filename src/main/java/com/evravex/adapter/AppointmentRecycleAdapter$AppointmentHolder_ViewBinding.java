/*
 * Connects an AppointmentHolder to its row view: the constructor finds timeTv in source by id and
 * checks that it is a TextView, and unbind releases the holder and nulls that field.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class AppointmentRecycleAdapter$AppointmentHolder_ViewBinding implements Unbinder {
  private AppointmentRecycleAdapter.AppointmentHolder target;

  public AppointmentRecycleAdapter$AppointmentHolder_ViewBinding(
      AppointmentRecycleAdapter.AppointmentHolder target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentRecycleAdapter.AppointmentHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
  }
}
