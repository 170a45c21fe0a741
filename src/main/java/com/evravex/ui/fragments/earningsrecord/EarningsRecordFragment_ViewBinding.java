/*
 * Binds the fragment's smartRefreshLayout and recyclerView fields to views found by id in source,
 * and nulls them in unbind. target is kept only between the constructor and unbind, so calling
 * unbind a second time throws IllegalStateException.
 */
package com.evravex.ui.fragments.earningsrecord;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class EarningsRecordFragment_ViewBinding implements Unbinder {
  private EarningsRecordFragment target;

  @UiThread
  public EarningsRecordFragment_ViewBinding(EarningsRecordFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType fails when the id is absent from source or the view has
    // a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EarningsRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
