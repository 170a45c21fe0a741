/*
 * Connects a ScheduleActivity to its layout. Each bound field is looked up by id in the source
 * view and cast to its type, and the date, back and now views get debouncing click listeners that
 * all call click. The clickable views are kept so unbind can detach their listeners and clear the
 * activity's fields.
 */
package com.evravex.ui.schedule;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View dateTvView;

  private View backIbView;

  private View nowTvView;

  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // Searches from the window's decor view, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the library's error message when a required view is
    // missing.
    target.noSubscribeRecyclerview = Utils.findRequiredViewAsType(source, R.id.noSubscribeRecyclerview, "field 'noSubscribeRecyclerview'", RecyclerView.class);
    target.canSubscribeRecyclerview = Utils.findRequiredViewAsType(source, R.id.canSubscribeRecyclerview, "field 'canSubscribeRecyclerview'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.wgvCalendar, "field 'gridView'", GridView.class);
    // dateTv is both a bound field and a click target, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.dateTv, "field 'dateTv' and method 'click'");
    target.dateTv = Utils.castView(view, R.id.dateTv, "field 'dateTv'", TextView.class);
    dateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nowTv, "method 'click'");
    nowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noSubscribeRecyclerview = null;
    target.canSubscribeRecyclerview = null;
    target.gridView = null;
    target.dateTv = null;
    target.layout_time = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    dateTvView.setOnClickListener(null);
    dateTvView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    nowTvView.setOnClickListener(null);
    nowTvView = null;
  }
}
