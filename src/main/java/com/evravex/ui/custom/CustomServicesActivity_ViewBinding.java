/*
 * Connects CustomServicesActivity to its layout. The constructor looks up recyclerView, time1 and
 * time2 by id and stores them in the activity's fields. It also attaches a debouncing click
 * listener to the back button, the online-service layout and the phone layout, all of which call
 * bindPayClick. unbind reverses all of this and may run only once.
 */
package com.evravex.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class CustomServicesActivity_ViewBinding implements Unbinder {
  private CustomServicesActivity target;

  private View view7f090088;

  private View view7f090125;

  private View view7f090127;

  @UiThread
  public CustomServicesActivity_ViewBinding(CustomServicesActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomServicesActivity_ViewBinding(final CustomServicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    // The three clickable views are kept in fields only so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    view7f090088 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers bindPayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customOnlineLayout, "method 'bindPayClick'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customPhoneLayout, "method 'bindPayClick'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPayClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CustomServicesActivity target = this.target;
    // A second call throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.time1 = null;
    target.time2 = null;

    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
