/*
 * Butter Knife binding for ReservationDetailsActivity: the constructor fills the activity's six
 * text views and three edit texts from the view tree by id and routes the back button to the
 * activity's click method. unbind clears every bound field and the listener, and throws if called
 * twice.
 */
package com.evravex.ui.reservedetails;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ReservationDetailsActivity_ViewBinding implements Unbinder {
  private ReservationDetailsActivity target;

  private View backIbView;

  public ReservationDetailsActivity_ViewBinding(ReservationDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ReservationDetailsActivity_ViewBinding(final ReservationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails here rather than later as a null field.
    target.signDayTv = Utils.findRequiredViewAsType(source, R.id.signDayTv, "field 'signDayTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.durationTv, "field 'durationTv'", TextView.class);
    target.signAreaTv = Utils.findRequiredViewAsType(source, R.id.signAreaTv, "field 'signAreaTv'", TextView.class);
    target.totalUseTv = Utils.findRequiredViewAsType(source, R.id.totalUseTv, "field 'totalUseTv'", TextView.class);
    target.depositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'depositTv'", TextView.class);
    target.minTimeTv = Utils.findRequiredViewAsType(source, R.id.minTimeTv, "field 'minTimeTv'", TextView.class);
    target.signLogoEt = Utils.findRequiredViewAsType(source, R.id.signLogoEt, "field 'signLogoEt'", EditText.class);
    target.signContentEt = Utils.findRequiredViewAsType(source, R.id.signContentEt, "field 'signContentEt'", EditText.class);
    target.signRequirementEt = Utils.findRequiredViewAsType(source, R.id.signRequirementEt, "field 'signRequirementEt'", EditText.class);
    // The back button goes to click, whose switch on the view id picks the backIb case.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    backIbView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReservationDetailsActivity target = this.target;
    // target doubles as the bound flag: once cleared, further unbind calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views in the released layout.
    target.signDayTv = null;
    target.durationTv = null;
    target.signAreaTv = null;
    target.totalUseTv = null;
    target.depositTv = null;
    target.minTimeTv = null;
    target.signLogoEt = null;
    target.signContentEt = null;
    target.signRequirementEt = null;

    // Removing the listener breaks the view's link back to the activity through the anonymous
    // class.
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
