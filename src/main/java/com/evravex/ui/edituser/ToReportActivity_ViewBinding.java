/*
 * Routes ToReportActivity's back and confirm button clicks to setPassClick, and detaches both
 * listeners in unbind(). No fields are bound, since the activity declares none with @BindView.
 */
package com.evravex.ui.edituser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ToReportActivity_ViewBinding implements Unbinder {
  private ToReportActivity target;

  private View view7f090088;

  private View view7f0903b9;

  /**
   * Uses the window's decor view as the root for both lookups.
   */
  public ToReportActivity_ViewBinding(ToReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToReportActivity_ViewBinding(final ToReportActivity target, View source) {
    this.target = target;

    View view;
    // Both buttons must exist in the layout, or the required lookup throws, naming the method.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'setPassClick'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'setPassClick'");
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToReportActivity target = this.target;
    // Clearing target first makes a second unbind() fail here rather than call setOnClickListener
    // on an already-nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
  }
}
