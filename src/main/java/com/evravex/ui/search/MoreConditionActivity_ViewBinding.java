/*
 * Connects MoreConditionActivity to its layout: it looks up the left and right recycler views
 * under the source view and stores them in the activity's fields, then attaches debouncing click
 * listeners to the back and confirm buttons, and both forward to the activity's searchClick. The
 * button views are kept so unbind can detach their listeners. unbind also nulls the activity
 * fields, and it may run only once.
 */
package com.evravex.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class MoreConditionActivity_ViewBinding implements Unbinder {

    private MoreConditionActivity target;
    private View backIbView;
    private View sureView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public MoreConditionActivity_ViewBinding(MoreConditionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreConditionActivity_ViewBinding(MoreConditionActivity target, View source) {

        this.target = target;
        View view;

        target.leftRecyclerview = Utils.findRequiredViewAsType(source, R.id.leftRecyclerview, "field 'leftRecyclerview'", RecyclerView.class);
        target.rightRecyclerview = Utils.findRequiredViewAsType(source, R.id.rightRecyclerview, "field 'rightRecyclerview'", RecyclerView.class);

        // Both buttons share one handler, so searchClick has to tell them apart by the clicked
        // view's id.
        view = Utils.findRequiredView(source, R.id.backIb, "method 'searchClick'");
        backIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "method 'searchClick'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoreConditionActivity target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftRecyclerview = null;
        target.rightRecyclerview = null;
        backIbView.setOnClickListener(null);
        backIbView = null;

        sureView.setOnClickListener(null);
        sureView = null;

    }
}
