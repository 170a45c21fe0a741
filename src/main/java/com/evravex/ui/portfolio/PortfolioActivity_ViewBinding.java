/*
 * Finds the required grid and back views under a root view and sends backIb taps to
 * PortfolioActivity.click through a debouncing listener. The one-argument constructor uses the
 * activity's decor view as that root.
 */
package com.evravex.ui.portfolio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

/**
 * Binds the grid and routes backIb to PortfolioActivity.click; unbind reverses both.
 */
public class PortfolioActivity_ViewBinding implements Unbinder {
  private PortfolioActivity target;

  private View backIbView;

  @UiThread
  public PortfolioActivity_ViewBinding(PortfolioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortfolioActivity_ViewBinding(final PortfolioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listener stops the back view from holding a reference to the activity.
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
