/*
 * Binds OrderActivity's views with ButterKnife. The constructor fills the activity's eight view
 * fields from the layout, and attaches one click listener to each of four views: back, the two
 * payment rows and pay-now. Every listener forwards to the activity's orderClick, which tells them
 * apart by view id. unbind must be called exactly once. It nulls the activity's fields and
 * detaches each listener, so the views no longer refer to the activity.
 */
package com.evravex.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is non-null from construction until unbind, and unbind uses it to detect a
   * repeated call.
   */
  private OrderActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners later.
   */
  private View backIbView;

  private View orderPayWxLayoutView;

  private View orderPayBalanceLayoutView;

  private View payNowView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Searches from the window's decor view, so this constructor is only usable after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type. In that case binding stops at the first bad view and the fields after it stay unset.
    target.payWxIv = Utils.findRequiredViewAsType(source, R.id.payWxIv, "field 'payWxIv'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.payBalanceIv = Utils.findRequiredViewAsType(source, R.id.payBalanceIv, "field 'payBalanceIv'", ImageView.class);
    target.orderShopImg = Utils.findRequiredViewAsType(source, R.id.orderShopImg, "field 'orderShopImg'", ImageView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.orderShopName, "field 'orderShopName'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introductionTv, "field 'introductionTv'", TextView.class);
    target.orderShopPrice = Utils.findRequiredViewAsType(source, R.id.orderShopPrice, "field 'orderShopPrice'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    // The message names orderClick so that a failed lookup reports which method needed the view.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'orderClick'");
    backIbView = view;
    // All four listeners call the same orderClick with the clicked view. Debouncing drops rapid
    // repeat clicks, so a double tap on the pay-now view produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPayWxLayout, "method 'orderClick'");
    orderPayWxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPayBalanceLayout, "method 'orderClick'");
    orderPayBalanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payNow, "method 'orderClick'");
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws rather than silently touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null, so any use of them after unbind throws
    // NullPointerException.
    target.payWxIv = null;
    target.priceTv = null;
    target.payBalanceIv = null;
    target.orderShopImg = null;
    target.orderShopName = null;
    target.introductionTv = null;
    target.orderShopPrice = null;
    target.balanceTv = null;

    // Each listener holds a reference to the activity; clearing them lets the activity be
    // garbage-collected even if the views outlive it.
    backIbView.setOnClickListener(null);
    backIbView = null;
    orderPayWxLayoutView.setOnClickListener(null);
    orderPayWxLayoutView = null;
    orderPayBalanceLayoutView.setOnClickListener(null);
    orderPayBalanceLayoutView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
