/*
 * Butter Knife binding for PayRecordActivity. The constructor fills tabLayout and viewPager, each
 * lookup required and checked against its type, and wires backIb through a debounced listener kept
 * in backIbView. unbind nulls all of these, and the null target is what makes a second call throw.
 */
package com.evravex.ui.myorder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evravex.R;

/**
 * Looks up the tab layout and pager of PayRecordActivity and routes backIb clicks to bindPayClick.
 */
public class PayRecordActivity_ViewBinding implements Unbinder {
  private PayRecordActivity target;

  private View backIbView;

  public PayRecordActivity_ViewBinding(PayRecordActivity target) {
    // Binds against the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  public PayRecordActivity_ViewBinding(final PayRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener also drops its captured reference to the activity.
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
