/*
 * Connects WaitPayActivity to its layout. The constructor looks up sixteen views into the
 * activity's fields and gives each of nine clickable views a listener that forwards to
 * waitPayClick, whose switch on the view id tells the views apart. The one-argument constructor
 * searches from the activity's decor view, so its lookups succeed only once the layout is in
 * place. The binding holds the activity and the nine clicked views. unbind nulls the activity's
 * fields, detaches every listener and drops those references.
 */
package com.evravex.ui.waitpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

/**
 * Binds WaitPayActivity's fields and sends clicks on nine views to waitPayClick. unbind undoes
 * both and may run once.
 */
public class WaitPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the already-unbound flag.
   */
  private WaitPayActivity target;

  /**
   * Each clicked view is kept only so unbind can remove its listener.
   */
  private View continueBuyView;

  private View backIbView;

  private View cancelView;

  private View numberAssetTradeServiceRuleView;

  private View orderPayBalanceLayoutView;

  private View orderPayWxLayoutView;

  private View orderPayZfbLayoutView;

  private View sureView;

  private View copyView;

  public WaitPayActivity_ViewBinding(WaitPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitPayActivity_ViewBinding(final WaitPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or has
    // another type, so a mismatch with the layout fails here at once.
    target.orderShopImg = Utils.findRequiredViewAsType(source, R.id.orderShopImg, "field 'orderShopImg'", ImageView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.orderShopName, "field 'orderShopName'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.payBalanceIv = Utils.findRequiredViewAsType(source, R.id.payBalanceIv, "field 'payBalanceIv'", ImageView.class);
    target.payWxIv = Utils.findRequiredViewAsType(source, R.id.payWxIv, "field 'payWxIv'", ImageView.class);
    target.payZfbIv = Utils.findRequiredViewAsType(source, R.id.payZfbIv, "field 'payZfbIv'", ImageView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.payTypeLayout, "field 'payTypeLayout'", LinearLayout.class);
    target.orderShopPrice = Utils.findRequiredViewAsType(source, R.id.orderShopPrice, "field 'orderShopPrice'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.orderPriceTv, "field 'orderPriceTv'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", RelativeLayout.class);
    // The layout id orderId fills the field orderIdTv, which is separate from the activity's
    // orderId string.
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderIdTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    // continue_buy is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.continue_buy, "field 'continueBuy' and method 'waitPayClick'");
    target.continueBuy = Utils.castView(view, R.id.continue_buy, "field 'continueBuy'", TextView.class);
    continueBuyView = view;
    // ButterKnife's debouncing listeners drop a second click that arrives before the main thread
    // has moved past the first, across all such views. This keeps two taps in one frame, on sure
    // for example, from both reaching waitPayClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    // This view and the ones after it are click targets only, so each is kept just for unbinding.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'waitPayClick'");
    backIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'waitPayClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.numberAssetTradeServiceRule, "method 'waitPayClick'");
    numberAssetTradeServiceRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPayBalanceLayout, "method 'waitPayClick'");
    orderPayBalanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPayWxLayout, "method 'waitPayClick'");
    orderPayWxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderPayZfbLayout, "method 'waitPayClick'");
    orderPayZfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'waitPayClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'waitPayClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WaitPayActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as unbound from this point.
    this.target = null;

    // After this the activity's view fields are null, so anything that touches them has to run
    // before unbind.
    target.orderShopImg = null;
    target.statusIv = null;
    target.orderStatusTv = null;
    target.orderShopName = null;
    target.timeTv = null;
    target.timeLayout = null;
    target.payBalanceIv = null;
    target.payWxIv = null;
    target.payZfbIv = null;
    target.payTypeLayout = null;
    target.orderShopPrice = null;
    target.orderPriceTv = null;
    target.payLayout = null;
    target.orderIdTv = null;
    target.balanceTv = null;
    target.continueBuy = null;

    // Removing the listeners stops late clicks from calling into the activity and drops the
    // listeners' hold on it.
    continueBuyView.setOnClickListener(null);
    continueBuyView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    numberAssetTradeServiceRuleView.setOnClickListener(null);
    numberAssetTradeServiceRuleView = null;
    orderPayBalanceLayoutView.setOnClickListener(null);
    orderPayBalanceLayoutView = null;
    orderPayWxLayoutView.setOnClickListener(null);
    orderPayWxLayoutView = null;
    orderPayZfbLayoutView.setOnClickListener(null);
    orderPayZfbLayoutView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
