/*
 * Binds the customer service screen's views and click handlers by looking each one up by id in a
 * root view. Four fields are assigned on the activity and three rows get listeners that forward to
 * bindPayClick; unbind reverses all of it and may run only once.
 */
package com.evravex.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class NewCustomServicesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared in unbind, which is how a second unbind is detected.
   */
  private NewCustomServicesActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View view7f090088;

  private View view7f090125;

  private View view7f090127;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public NewCustomServicesActivity_ViewBinding(NewCustomServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomServicesActivity_ViewBinding(final NewCustomServicesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.helpTitle = Utils.findRequiredViewAsType(source, R.id.helpTitle, "field 'helpTitle'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backIb, "method 'bindPayClick'");
    view7f090088 = view;
    // The debouncing listener filters rapid repeat clicks before calling bindPayClick, which tells
    // the three rows apart by id.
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

  /**
   * Throws if bindings were already cleared; otherwise drops the target first, then nulls the view
   * fields and detaches each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCustomServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpTitle = null;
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
