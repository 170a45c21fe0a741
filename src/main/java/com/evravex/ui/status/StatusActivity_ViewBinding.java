/*
 * Binds StatusActivity's two TextView fields from a view tree and routes clicks on the action view
 * to statusClick. unbind clears those fields and the listener, and may run only once.
 */
package com.evravex.ui.status;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class StatusActivity_ViewBinding implements Unbinder {
  private StatusActivity target;

  private View actionTvView;

  @UiThread
  public StatusActivity_ViewBinding(StatusActivity target) {
    // Looks up both views under the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusActivity_ViewBinding(final StatusActivity target, View source) {
    this.target = target;

    View view;
    target.statusLabelTv = Utils.findRequiredViewAsType(source, R.id.statusLabelTv, "field 'statusLabelTv'", TextView.class);
    // Fails with an exception naming the field and method if the actionTv id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.actionTv, "field 'actionTv' and method 'statusClick'");
    target.actionTv = Utils.castView(view, R.id.actionTv, "field 'actionTv'", TextView.class);
    // Kept so unbind can detach the click listener from the same view.
    actionTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls statusClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusLabelTv = null;
    target.actionTv = null;

    actionTvView.setOnClickListener(null);
    actionTvView = null;
  }
}
