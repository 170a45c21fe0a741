/*
 * Connects ThirdPartyActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts the text views and assigns them to the
 * activity's fields. It also attaches a debouncing listener to each clickable view that forwards
 * to setPassClick. unbind reverses all of this, nulling the activity's fields and clearing the
 * listeners, and it is allowed to run only once per instance.
 */
package com.evravex.ui.thirdparty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class ThirdPartyActivity_ViewBinding implements Unbinder {
  private ThirdPartyActivity target;

  private View bindWxTvView;

  private View bindAlipayTvView;

  private View backIbView;

  public ThirdPartyActivity_ViewBinding(ThirdPartyActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdPartyActivity_ViewBinding(final ThirdPartyActivity target, View source) {
    this.target = target;

    target.wxPayStatusTv = Utils.findRequiredViewAsType(source, R.id.wxPayStatusTv, "field 'wxPayStatusTv'", TextView.class);
    View view;
    // The description string is used only in the failure message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.bindWxTv, "field 'bindWxTv' and method 'setPassClick'");
    target.bindWxTv = Utils.castView(view, R.id.bindWxTv, "field 'bindWxTv'", TextView.class);
    // The view is kept so unbind can later detach its listener.
    bindWxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    target.alipayStatusTv = Utils.findRequiredViewAsType(source, R.id.alipayStatusTv, "field 'alipayStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bindAlipayTv, "field 'bindAlipayTv' and method 'setPassClick'");
    target.bindAlipayTv = Utils.castView(view, R.id.bindAlipayTv, "field 'bindAlipayTv'", TextView.class);
    bindAlipayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
    // backIb gets a click listener only and is never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'setPassClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdPartyActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxPayStatusTv = null;
    target.bindWxTv = null;
    target.alipayStatusTv = null;
    target.bindAlipayTv = null;

    // Clearing the listeners drops the anonymous listeners' hold on the activity once the bindings
    // are released.
    bindWxTvView.setOnClickListener(null);
    bindWxTvView = null;
    bindAlipayTvView.setOnClickListener(null);
    bindAlipayTvView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
  }
}
