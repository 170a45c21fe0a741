/*
 * Binds SelectScheduleActivity's views and click handlers through ButterKnife and undoes both in
 * unbind. The constructor looks up each required view by id, assigns it to the activity's fields,
 * and attaches listeners that forward taps on the five clickable views to the activity's click
 * method. The clickable views are kept in fields so that unbind can detach their listeners after
 * clearing the activity's references.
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

public class SelectScheduleActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the bindings as cleared.
     */
    private SelectScheduleActivity target;

    /**
     * Clickable views held only so that unbind can remove their listeners.
     */
    private View view7f090088;
    private View view7f09029e;
    private View view7f0903a6;
    private View view7f09016c;
    private View view7f09012a;

    /**
     * Binds against the whole decor view of the activity's window.
     */
    public SelectScheduleActivity_ViewBinding(SelectScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectScheduleActivity_ViewBinding(final SelectScheduleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, using the given description, when the view is missing or
        // of the wrong type.
        target.canSubscribeRecyclerview = Utils.findRequiredViewAsType(source, R.id.canSubscribeRecyclerview, "field 'canSubscribeRecyclerview'", RecyclerView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.wgvCalendar, "field 'gridView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.dateTv, "field 'dateTv' and method 'click'");
        target.dateTv = Utils.castView(view, R.id.dateTv, "field 'dateTv'", TextView.class);
        view7f09012a = view;
        // The debouncing listener drops repeated taps that arrive before the first one is handled,
        // then calls click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
        target.depositTv = Utils.findRequiredViewAsType(source, R.id.depositTv, "field 'depositTv'", TextView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
        target.minTimeTv = Utils.findRequiredViewAsType(source, R.id.minTimeTv, "field 'minTimeTv'", TextView.class);
        target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
        // backIb, nowTv, startTimeLayout and endTimeLayout are bound for clicks only; the activity
        // holds no field for them.
        view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
        view7f090088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nowTv, "method 'click'");
        view7f09029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.startTimeLayout, "method 'click'");
        view7f0903a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.endTimeLayout, "method 'click'");
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectScheduleActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.canSubscribeRecyclerview = null;
        target.gridView = null;
        target.dateTv = null;
        target.startTimeTv = null;
        target.depositTv = null;
        target.endTimeTv = null;
        target.minTimeTv = null;
        target.layout_time = null;

        // Removing the listeners drops the views' references to the activity, which each listener
        // captured.
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f09029e.setOnClickListener(null);
        view7f09029e = null;
        view7f0903a6.setOnClickListener(null);
        view7f0903a6 = null;
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;
    }
}
