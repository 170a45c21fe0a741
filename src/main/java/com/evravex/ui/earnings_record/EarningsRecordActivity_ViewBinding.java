/*
 * Binds EarningsRecordActivity's title, tab layout and view pager fields to the layout, and sends
 * back-button clicks to bindPayClick. unbind() clears those fields and the listener, and can
 * succeed only once.
 */
package com.evravex.ui.earnings_record;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evravex.R;

public class EarningsRecordActivity_ViewBinding implements Unbinder {
  private EarningsRecordActivity target;

  private View view7f090088;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public EarningsRecordActivity_ViewBinding(EarningsRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningsRecordActivity_ViewBinding(final EarningsRecordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, naming the field, instead
    // of leaving the field null.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    view7f090088 = view;
    // The debouncing listener suppresses rapid repeat taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarningsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
