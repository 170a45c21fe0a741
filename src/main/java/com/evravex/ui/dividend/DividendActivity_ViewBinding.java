/*
 * Connects DividendActivity's three rate TextViews and its back and confirm buttons to the layout,
 * and sends both button clicks to the activity's click method. unbind() undoes all of it. Every
 * view is looked up as required, so the layout must already be set when a binding is built.
 */
package com.evravex.ui.dividend;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class DividendActivity_ViewBinding implements Unbinder {
  private DividendActivity target;

  private View view7f090088;

  private View view7f0903b9;

  /**
   * Searches from the window's decor view, which holds the whole content the activity set.
   */
  public DividendActivity_ViewBinding(DividendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DividendActivity_ViewBinding(final DividendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or has another type,
    // rather than leaving a null field.
    target.fixedTv = Utils.findRequiredViewAsType(source, R.id.fixedTv, "field 'fixedTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", TextView.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.modelTv, "field 'modelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
    // The button is kept in a field so that unbind() can remove its listener later.
    view7f090088 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'click'");
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DividendActivity target = this.target;
    // Clearing target first makes a second unbind() fail here rather than touch views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fixedTv = null;
    target.companyTv = null;
    target.modelTv = null;

    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
  }
}
