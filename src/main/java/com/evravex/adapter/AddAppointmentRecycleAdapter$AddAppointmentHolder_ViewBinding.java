/*
 * Fills the four TextView fields of an AddAppointmentRecycleAdapter.AddAppointmentHolder from a
 * row view, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name plus _ViewBinding, so the class name must keep that exact
 * form.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class AddAppointmentRecycleAdapter$AddAppointmentHolder_ViewBinding implements Unbinder {
  private AddAppointmentRecycleAdapter.AddAppointmentHolder target;

  public AddAppointmentRecycleAdapter$AddAppointmentHolder_ViewBinding(AddAppointmentRecycleAdapter.AddAppointmentHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the row layout has no view with that id, so the layout must
    // define all four.
    target.availableTimeTv = Utils.findRequiredViewAsType(source, R.id.availableTimeTv, "field 'availableTimeTv'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAppointmentRecycleAdapter.AddAppointmentHolder target = this.target;
    // target is cleared before the fields, so a second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availableTimeTv = null;
    target.cancel = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
  }
}
