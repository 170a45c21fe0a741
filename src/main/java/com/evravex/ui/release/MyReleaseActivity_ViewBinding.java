/*
 * Butter Knife binding for MyReleaseActivity: the constructor looks up the tab layout and pager by
 * id, stores them in the activity's fields and routes back-button clicks to bindPayClick. unbind
 * undoes all of this exactly once.
 */
package com.evravex.ui.release;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evravex.R;

public class MyReleaseActivity_ViewBinding implements Unbinder {
  private MyReleaseActivity target;

  private View backIbView;

  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A missing backIb view fails binding here, because findRequiredView throws instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    backIbView = view;
    // The debouncing listener filters rapid repeat clicks before calling bindPayClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindPayClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyReleaseActivity target = this.target;
    // Clearing target makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Dropping the listener removes the view's link back to the activity through the anonymous
    // class.
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
