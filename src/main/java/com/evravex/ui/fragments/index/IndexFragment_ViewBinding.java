/*
 * Binds IndexFragment's search button, refresh layout and list from the inflated layout and wires
 * the search button to searchClick. unbind undoes all of it.
 */
package com.evravex.ui.fragments.index;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View searchIbView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View so it can both be cast into the field and carry
    // the click listener. The message names the field and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.searchIb, "field 'searchIb' and method 'searchClick'");
    target.searchIb = Utils.castView(view, R.id.searchIb, "field 'searchIb'", ImageButton.class);
    // Kept so unbind can remove the listener later.
    searchIbView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap opens the
    // search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // Unbinding twice throws because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIb = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    searchIbView.setOnClickListener(null);
    searchIbView = null;
  }
}
