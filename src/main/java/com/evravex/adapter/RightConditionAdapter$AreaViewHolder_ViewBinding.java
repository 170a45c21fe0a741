/*
 * Fills an area row holder's four text fields from its row view, then nulls them on unbind so the
 * holder no longer refers to those views.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class RightConditionAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private RightConditionAdapter.AreaViewHolder target;

  @UiThread
  public RightConditionAdapter$AreaViewHolder_ViewBinding(RightConditionAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view found is not a
    // TextView; the quoted field name only labels that error.
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
    target.countryTv = Utils.findRequiredViewAsType(source, R.id.countryTv, "field 'countryTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightConditionAdapter.AreaViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTv = null;
    target.countryTv = null;
    target.provinceTv = null;
    target.cityTv = null;
  }
}
