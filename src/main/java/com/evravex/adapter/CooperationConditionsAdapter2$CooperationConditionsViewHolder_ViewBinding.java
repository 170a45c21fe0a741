/*
 * Looks up the two views of a cooperation-conditions row, a LinearLayout and a TextView, and
 * stores them in the holder's fields. unbind sets both fields back to null. The constructor must
 * run before those fields are read, and unbind may run only once.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class CooperationConditionsAdapter2$CooperationConditionsViewHolder_ViewBinding implements Unbinder {
  private CooperationConditionsAdapter2.CooperationConditionsViewHolder target;

  public CooperationConditionsAdapter2$CooperationConditionsViewHolder_ViewBinding(
      CooperationConditionsAdapter2.CooperationConditionsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, so a layout without R.id.layout fails here rather than at bind time.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.characterTv = Utils.findRequiredViewAsType(source, R.id.characterTv, "field 'characterTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CooperationConditionsAdapter2.CooperationConditionsViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.characterTv = null;
  }
}
