/*
 * Connects the container and label fields of
 * CooperationConditionsAdapter.CooperationConditionsViewHolder to views by id and type, and clears
 * them in unbind. Construction fails if the layout lacks a LinearLayout at layout or a TextView at
 * characterTv.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;

public class CooperationConditionsAdapter$CooperationConditionsViewHolder_ViewBinding implements Unbinder {
  private CooperationConditionsAdapter.CooperationConditionsViewHolder target;

  @UiThread
  public CooperationConditionsAdapter$CooperationConditionsViewHolder_ViewBinding(
      CooperationConditionsAdapter.CooperationConditionsViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.characterTv = Utils.findRequiredViewAsType(source, R.id.characterTv, "field 'characterTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CooperationConditionsAdapter.CooperationConditionsViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.characterTv = null;
  }
}
