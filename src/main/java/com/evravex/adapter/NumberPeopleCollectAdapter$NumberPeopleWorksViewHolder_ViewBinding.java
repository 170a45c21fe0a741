/*
 * Wires the six view fields of a NumberPeopleCollectAdapter.NumberPeopleWorksViewHolder to views
 * found by id in its item layout, and clears them again in unbind. The constructor does every
 * lookup at once, so a missing or mistyped view fails when the holder is bound, not later when the
 * adapter fills it. unbind may run only once per instance.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class NumberPeopleCollectAdapter$NumberPeopleWorksViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private NumberPeopleCollectAdapter.NumberPeopleWorksViewHolder target;

  @UiThread
  public NumberPeopleCollectAdapter$NumberPeopleWorksViewHolder_ViewBinding(
      NumberPeopleCollectAdapter.NumberPeopleWorksViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", RadiusImageView.class);
    target.workNameTv = Utils.findRequiredViewAsType(source, R.id.workNameTv, "field 'workNameTv'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introductionTv, "field 'introductionTv'", TextView.class);
    target.totalIssueTv = Utils.findRequiredViewAsType(source, R.id.totalIssueTv, "field 'totalIssueTv'", TextView.class);
    target.detailsTv = Utils.findRequiredViewAsType(source, R.id.detailsTv, "field 'detailsTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPeopleCollectAdapter.NumberPeopleWorksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workIv = null;
    target.workNameTv = null;
    target.introductionTv = null;
    target.totalIssueTv = null;
    target.detailsTv = null;
    target.priceTv = null;
  }
}
