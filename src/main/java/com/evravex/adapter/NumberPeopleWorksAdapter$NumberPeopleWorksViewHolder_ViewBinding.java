/*
 * Binds the single image field of a NumberPeopleWorksAdapter.NumberPeopleWorksViewHolder to its
 * view by id, and clears it in unbind. A second unbind throws because target is already null by
 * then.
 */
package com.evravex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.RadiusImageView;

public class NumberPeopleWorksAdapter$NumberPeopleWorksViewHolder_ViewBinding implements Unbinder {
  private NumberPeopleWorksAdapter.NumberPeopleWorksViewHolder target;

  @UiThread
  public NumberPeopleWorksAdapter$NumberPeopleWorksViewHolder_ViewBinding(
      NumberPeopleWorksAdapter.NumberPeopleWorksViewHolder target, View source) {
    this.target = target;

    // Throws during construction if workIv is missing from the layout or is not a RadiusImageView.
    target.workIv = Utils.findRequiredViewAsType(source, R.id.workIv, "field 'workIv'", RadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPeopleWorksAdapter.NumberPeopleWorksViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workIv = null;
  }
}
