/*
 * Binds the chat screen's four view fields and the back and send click handlers from a root view,
 * and unbind clears them once.
 */
package com.evravex.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;

public class OnLineCustomServicesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind throws when it is already null.
   */
  private OnLineCustomServicesActivity target;

  private View view7f090088;

  private View view7f09036b;

  /**
   * Searches the whole window by using its decor view as the root.
   */
  @UiThread
  public OnLineCustomServicesActivity_ViewBinding(OnLineCustomServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineCustomServicesActivity_ViewBinding(final OnLineCustomServicesActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the field named in its
    // message.
    target.input_layout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'input_layout'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    view7f090088 = view;
    // Both listeners call click, which branches on the view id; the debouncing base filters quick
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_tv, "method 'click'");
    view7f09036b = view;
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
    // The target is taken and cleared first; fields and listeners are then released so the views
    // and their listeners no longer reach the activity.
    OnLineCustomServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_layout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.inputEdit = null;

    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
  }
}
