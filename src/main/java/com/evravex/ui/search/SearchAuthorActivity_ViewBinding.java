/*
 * Connects SearchAuthorActivity to its layout: it finds the search box, recycler view and refresh
 * layout under the source view and stores them in the activity's fields. It also attaches a
 * debouncing listener to the cancel button that calls searchClick. unbind nulls those fields and
 * removes the cancel listener, and it may run only once.
 */
package com.evravex.ui.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class SearchAuthorActivity_ViewBinding implements Unbinder {

    private SearchAuthorActivity target;
    private View cancelView;

    public SearchAuthorActivity_ViewBinding(SearchAuthorActivity target) {
        // Looks up from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchAuthorActivity_ViewBinding(SearchAuthorActivity target, View source) {

        this.target = target;
        View view;

        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.cancel, "method 'searchClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchAuthorActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
