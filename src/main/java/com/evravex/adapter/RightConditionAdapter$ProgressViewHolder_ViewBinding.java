/*
 * Binds a slider row holder's SeekProgress and two text views by resource id and nulls them on
 * unbind, which throws if called a second time.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.SeekProgress;

public class RightConditionAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private RightConditionAdapter.ProgressViewHolder target;

  @UiThread
  public RightConditionAdapter$ProgressViewHolder_ViewBinding(
      RightConditionAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // The slider must be a SeekProgress and the other two must be TextViews, or the lookup throws;
    // unitTv comes from the view with id uintTv.
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seekProgress, "field 'seekProgress'", SeekProgress.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.uintTv, "field 'unitTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightConditionAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields marks this binding as spent.
    this.target = null;

    target.seekProgress = null;
    target.unitTv = null;
    target.labelTv = null;
  }
}
