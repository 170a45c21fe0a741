/*
 * Binds ModelActivity's refresh layout and list fields to views in its layout, and forwards
 * debounced back-button clicks to bindPayClick. unbind tears those links down again. The
 * constructor requires each id to exist under the search root and throws otherwise. unbind clears
 * the fields and the listener, and throws if it is called a second time.
 */
package com.evravex.ui.model;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class ModelActivity_ViewBinding implements Unbinder {
  private ModelActivity target;

  private View view7f090088;

  @UiThread
  public ModelActivity_ViewBinding(ModelActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelActivity_ViewBinding(final ModelActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Detaching the listener stops the back button from keeping the activity reachable.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
