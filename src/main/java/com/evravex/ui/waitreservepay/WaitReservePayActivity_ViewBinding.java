/*
 * Binds the views of WaitReservePayActivity's layout into the activity's fields and routes clicks
 * from nine views to its waitPayClick method, under ButterKnife's Unbinder contract. The
 * constructor looks each view up by id under a root view, assigns eighteen fields on the target
 * and keeps its own references to the clickable views. unbind reverses this once: it clears the
 * target's fields, detaches each listener it attached and drops its references, so the binding
 * cannot be used again.
 */
package com.evravex.ui.waitreservepay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;

public class WaitReservePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WaitReservePayActivity target;

  /**
   * Kept so unbind can remove the click listener; the other view fields below serve the same
   * purpose for their own views.
   */
  private View continueBuyView;

  private View backIbView;

  private View copyView;

  private View sureView;

  private View cancelView;

  private View orderPayWxLayoutView;

  private View orderPayZfbLayoutView;

  private View orderPayBalanceLayoutView;

  private View numberAssetTradeServiceRuleView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; any required id missing from that tree makes the lookup throw.
   */
  public WaitReservePayActivity_ViewBinding(WaitReservePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws when the id is absent under
   * source, with the quoted field or method text in its message, and a cast to the wrong class
   * throws too, so a layout change fails here rather than as a later null.
   */
  public WaitReservePayActivity_ViewBinding(final WaitReservePayActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.orderShopImg = Utils.findRequiredViewAsType(source, R.id.orderShopImg, "field 'orderShopImg'", ImageView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.orderShopName, "field 'orderShopName'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introductionTv, "field 'introductionTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.orderPriceTv, "field 'orderPriceTv'", TextView.class);
    target.orderShopPrice = Utils.findRequiredViewAsType(source, R.id.orderShopPrice, "field 'orderShopPrice'", TextView.class);
    // The field is orderIdTv but the layout id looked up is orderId.
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderIdTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.orderStatusTv, "field 'orderStatusTv'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.payWxIv = Utils.findRequiredViewAsType(source, R.id.payWxIv, "field 'payWxIv'", ImageView.class);
    target.payBalanceIv = Utils.findRequiredViewAsType(source, R.id.payBalanceIv, "field 'payBalanceIv'", ImageView.class);
    target.payZfbIv = Utils.findRequiredViewAsType(source, R.id.payZfbIv, "field 'payZfbIv'", ImageView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.payTypeLayout, "field 'payTypeLayout'", LinearLayout.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", RelativeLayout.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    // continue_buy is the only clickable view also stored on the target; it is found once and then
    // cast, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.continue_buy, "field 'continueBuy' and method 'waitPayClick'");
    target.continueBuy = Utils.castView(view, R.id.continue_buy, "field 'continueBuy'", TextView.class);
    continueBuyView = view;
    // DebouncingOnClickListener ignores further clicks until the previously accepted one is
    // released, so a quick double tap calls waitPayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.waitPayClick(v);
      }
    });
    // The remaining eight views are bound only for clicks and are not stored on the target; all
    // share waitPayClick, which is passed the clicked view v.
    view = Utils.findRequiredView(source, R.id.backIb, "method 'waitPayClick'");
    backIbView = view;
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
    view = Utils.findRequiredView(source, R.id.sure, "method 'waitPayClick'");
    sureView = view;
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
    view = Utils.findRequiredView(source, R.id.orderPayBalanceLayout, "method 'waitPayClick'");
    orderPayBalanceLayoutView = view;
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
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second call finds null
    // and throws instead of running the clears again.
    WaitReservePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity holds no references to the bound views.
    target.titleTv = null;
    target.timeTv = null;
    target.orderShopImg = null;
    target.orderShopName = null;
    target.introductionTv = null;
    target.orderPriceTv = null;
    target.orderShopPrice = null;
    target.orderIdTv = null;
    target.orderStatusTv = null;
    target.timeLayout = null;
    target.statusIv = null;
    target.payWxIv = null;
    target.payBalanceIv = null;
    target.payZfbIv = null;
    target.payTypeLayout = null;
    target.payLayout = null;
    target.balanceTv = null;
    target.continueBuy = null;

    // The anonymous listeners capture the activity, so each is removed from its view; otherwise
    // the views would still reach the activity and a late click would call waitPayClick after
    // unbind.
    continueBuyView.setOnClickListener(null);
    continueBuyView = null;
    backIbView.setOnClickListener(null);
    backIbView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    orderPayWxLayoutView.setOnClickListener(null);
    orderPayWxLayoutView = null;
    orderPayZfbLayoutView.setOnClickListener(null);
    orderPayZfbLayoutView = null;
    orderPayBalanceLayoutView.setOnClickListener(null);
    orderPayBalanceLayoutView = null;
    numberAssetTradeServiceRuleView.setOnClickListener(null);
    numberAssetTradeServiceRuleView = null;
  }
}
