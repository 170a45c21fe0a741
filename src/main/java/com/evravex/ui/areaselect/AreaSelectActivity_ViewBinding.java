/*
 * Connects AreaSelectActivity's annotated fields and its back button to views in a layout, and
 * undoes that on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor fills the three view fields, then wires backIb to the activity's click
 * method through ButterKnife's debouncing listener, which drops rapid repeat clicks. unbind works
 * once: it clears the target reference, nulls the fields and detaches the listener.
 */
package com.evravex.ui.areaselect;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class AreaSelectActivity_ViewBinding implements Unbinder {
    private AreaSelectActivity target;

    private View backIbView;

    public AreaSelectActivity_ViewBinding(AreaSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AreaSelectActivity_ViewBinding(final AreaSelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain all three ids with these types.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.provinceRecyclerview = Utils.findRequiredViewAsType(source, R.id.provinceRecyclerview, "field 'provinceRecyclerview'", RecyclerView.class);
        target.cityRecyclerview = Utils.findRequiredViewAsType(source, R.id.cityRecyclerview, "field 'cityRecyclerview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
        backIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AreaSelectActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTv = null;
        target.provinceRecyclerview = null;
        target.cityRecyclerview = null;
        // Removing the listener drops the anonymous listener's reference to the activity.
        backIbView.setOnClickListener(null);
        backIbView = null;
    }
}
