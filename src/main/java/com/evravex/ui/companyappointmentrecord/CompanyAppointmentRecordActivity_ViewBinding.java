/*
 * Binds CompanyAppointmentRecordActivity to its layout in the ButterKnife way. The constructor
 * assigns the title text, tab strip and pager fields and sends back-button clicks to bindPayClick.
 * unbind clears those references and the listener, and a second call throws.
 */
package com.evravex.ui.companyappointmentrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evravex.R;

public class CompanyAppointmentRecordActivity_ViewBinding implements Unbinder {
  private CompanyAppointmentRecordActivity target;

  private View backIbView;

  /**
   * The search root is the decor view, so the ids are looked up across the whole activity layout.
   */
  public CompanyAppointmentRecordActivity_ViewBinding(CompanyAppointmentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAppointmentRecordActivity_ViewBinding(final CompanyAppointmentRecordActivity target,
      View source) {
    this.target = target;

    // A missing view or a wrong type throws at bind time, and the quoted field name appears in
    // that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    backIbView = view;
    // Debouncing drops a click that comes right after another, so a double tap runs onBackPressed
    // once.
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
    CompanyAppointmentRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener keeps the detached button from holding the activity through the
    // anonymous class.
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
