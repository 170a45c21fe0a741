/*
 * Connects CooperationConditionsFragment's annotated fields to views in an inflated layout and
 * routes taps on dateTv to its click method, then undoes both in unbind. dateTv is looked up once
 * and kept in dateTvView so unbind can remove the listener set on it.
 */
package com.evravex.ui.author.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class CooperationConditionsFragment_ViewBinding implements Unbinder {
  private CooperationConditionsFragment target;

  private View dateTvView;

  public CooperationConditionsFragment_ViewBinding(final CooperationConditionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.minTimeTv = Utils.findRequiredViewAsType(source, R.id.minTimeTv, "field 'minTimeTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", TextView.class);
    target.cooperationFieldRecyclerview = Utils.findRequiredViewAsType(source, R.id.cooperationFieldRecyclerview, "field 'cooperationFieldRecyclerview'", RecyclerView.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
    // The wgvCalendar id is bound to the field named gridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.wgvCalendar, "field 'gridView'", GridView.class);
    // findRequiredView throws when dateTv is absent; the text names both the field and the click
    // method in that error.
    view = Utils.findRequiredView(source, R.id.dateTv, "field 'dateTv' and method 'click'");
    target.dateTv = Utils.castView(view, R.id.dateTv, "field 'dateTv'", TextView.class);
    dateTvView = view;
    // DebouncingOnClickListener passes the tapped view to click, which checks its id, and ignores
    // a repeat tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationConditionsFragment target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.minTimeTv = null;
    target.areaTv = null;
    target.cooperationFieldRecyclerview = null;
    target.layout_time = null;
    target.gridView = null;
    target.dateTv = null;

    // Removing the listener stops taps from reaching a fragment whose bindings are cleared.
    dateTvView.setOnClickListener(null);
    dateTvView = null;
  }
}
