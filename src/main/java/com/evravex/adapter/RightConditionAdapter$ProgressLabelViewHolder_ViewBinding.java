/*
 * Binds the four views of a row that combines a SeekProgress slider, a grid list and two text
 * views, then nulls them on unbind. Unbind may be called only once per binding.
 */
package com.evravex.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evravex.R;
import com.evravex.view.SeekProgress;

public class RightConditionAdapter$ProgressLabelViewHolder_ViewBinding implements Unbinder {
  private RightConditionAdapter.ProgressLabelViewHolder target;

  @UiThread
  public RightConditionAdapter$ProgressLabelViewHolder_ViewBinding(
      RightConditionAdapter.ProgressLabelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row view or the view found has another type,
    // so a layout missing any of the four fails at bind time.
    target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seekProgress, "field 'seekProgress'", SeekProgress.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.uintTv, "field 'unitTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightConditionAdapter.ProgressLabelViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekProgress = null;
    target.recyclerView = null;
    target.unitTv = null;
    target.labelTv = null;
  }
}
