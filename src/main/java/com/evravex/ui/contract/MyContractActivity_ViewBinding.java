/*
 * Binds MyContractActivity's views and clicks. The constructor fills the activity's refresh layout
 * and list fields and routes back-button and dividend-button clicks to its click method; unbind
 * detaches them. When only the activity is given, views are looked up from its window's decor
 * view.
 */
package com.evravex.ui.contract;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class MyContractActivity_ViewBinding implements Unbinder {
  private MyContractActivity target;

  /**
   * Held so that unbind can detach this view's click listener.
   */
  private View view2131296392;

  private View view2131297275;

  @UiThread
  public MyContractActivity_ViewBinding(MyContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContractActivity_ViewBinding(final MyContractActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails here at once, and the message names the field it was meant for.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    view2131296392 = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled, so a
    // quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_contract, "method 'click'");
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContractActivity target = this.target;
    // Calling unbind twice throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners cuts the links between the views and the activity.
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
  }
}
