/*
 * Finds the fragment's smartRefreshLayout and recyclerView by id in the root view and assigns
 * them. On unbind it sets them to null, so the fragment stops holding the views.
 */
package com.evravex.ui.fragments.reservationinformation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class AppointmentRecordFragment_ViewBinding implements Unbinder {
  private AppointmentRecordFragment target;

  public AppointmentRecordFragment_ViewBinding(AppointmentRecordFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppointmentRecordFragment target = this.target;
    // Unbinding twice throws, because the first call clears target before releasing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
