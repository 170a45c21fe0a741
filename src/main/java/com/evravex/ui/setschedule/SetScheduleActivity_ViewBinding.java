/*
 * Connects SetScheduleActivity's view fields to views found under a root view and sends clicks on
 * seven of those views to target.click, then undoes both in unbind. The constructor looks up each
 * view by id with the Utils helpers, assigns the ones the activity keeps as fields, and attaches a
 * DebouncingOnClickListener to the clickable ones. Each clickable view is also kept in its own
 * field so that unbind can detach its listener later. An instance is meant to be unbound once:
 * after the first unbind the target is gone and a second call throws.
 */
package com.evravex.ui.setschedule;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class SetScheduleActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared at the start of unbind; a null value marks the bindings
     * as already cleared.
     */
    private SetScheduleActivity target;

    /**
     * Each of these fields holds one view that got a click listener, so unbind can remove it;
     * backIb, reset and addTv are reachable only through these fields, since the activity keeps no
     * field for them.
     */
    private View view7f09012a;
    private View view7f09033f;
    private View view7f0903a7;
    private View view7f09016d;
    private View view7f090088;
    private View view7f090323;
    private View view7f09005d;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * activity window; the activity's content view must already be set or the required-view
     * lookups fail.
     */
    public SetScheduleActivity_ViewBinding(SetScheduleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetScheduleActivity_ViewBinding(final SetScheduleActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an exception naming the field and method in this description
        // when the id is not under source, so a layout that lacks any of these ids stops binding
        // at that point.
        View view = Utils.findRequiredView(source, R.id.dateTv, "field 'dateTv' and method 'click'");
        target.dateTv = Utils.castView(view, R.id.dateTv, "field 'dateTv'", TextView.class);
        view7f09012a = view;
        // Every listener captures the final target and calls the same click method, so the
        // activity tells the views apart by id; the debouncing base class drops rapid repeated
        // clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'click'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        view7f09033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.startTimeTv, "field 'startTimeTv' and method 'click'");
        target.startTimeTv = Utils.castView(view, R.id.startTimeTv, "field 'startTimeTv'", TextView.class);
        view7f0903a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv' and method 'click'");
        target.endTimeTv = Utils.castView(view, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
        view7f09016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // These five views are only assigned to fields and get no listener; findRequiredViewAsType
        // also checks that each one has the given class.
        target.gridView =  Utils.findRequiredViewAsType(source, R.id.wgvCalendar, "field 'gridView'", GridView.class);
        target.layout_time =  Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
        target.recyclerView =  Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 =  Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.noTimeTv =  Utils.findRequiredViewAsType(source, R.id.noTimeTv, "field 'noTimeTv'", TextView.class);
        // Bound only for clicks: the description names just the method, and nothing is written
        // into the activity.
        view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
        view7f090088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "method 'click'");
        view7f090323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addTv, "method 'click'");
        view7f09005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetScheduleActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear fields on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor assigned, so the activity no longer holds views
        // after unbinding.
        target.dateTv = null;
        target.save = null;
        target.noTimeTv = null;
        target.startTimeTv = null;
        target.endTimeTv = null;
        target.gridView = null;
        target.layout_time = null;
        target.recyclerView = null;
        target.recyclerView2 = null;

        // Removing the listeners drops the views' references to the anonymous classes that capture
        // target; without this the views would still keep the activity reachable.
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f09033f.setOnClickListener(null);
        view7f09033f = null;
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
        view7f09016d.setOnClickListener(null);
        view7f09016d = null;
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f090323.setOnClickListener(null);
        view7f090323 = null;
        view7f09005d.setOnClickListener(null);
        view7f09005d = null;
    }
}
