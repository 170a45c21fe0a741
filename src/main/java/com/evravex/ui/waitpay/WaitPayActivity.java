/*
 * Shows one order loaded by id and lets the user pay it or cancel it. loadData asks for the order
 * and the wallet balance. getOrderSuccess fills the views and, for an unpaid order, counts down to
 * createTime plus fifteen minutes, then shows the order as cancelled. Paying goes through the
 * presenter, and paySuccess branches on the chosen method. A confirmed payment reloads the order,
 * which replaces the countdown with the new status: balance at once, WeChat through an EventBus
 * event, Alipay through an activity result. onDestroy releases the timer and the EventBus
 * registration.
 */
package com.evravex.ui.waitpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.OrderDetails;
import com.evravex.bean.Wallet;
import com.evravex.bean.WxPayBean;
import com.evravex.bean.WxPayEvent;
import com.evravex.ui.myorder.PayActivity;
import com.evravex.ui.play.PlayActivity;
import com.evravex.ui.useragreement.UserAgreementActivity;
import com.evravex.utils.ClipboardUtil;
import com.evravex.utils.DateUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.utils.WXLogin;
import com.evravex.view.PassWordInputDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A work order awaiting payment: shows the work, counts down to the payment deadline, and pays by
 * balance (with the fund password), WeChat or Alipay, or cancels the order.
 */
public class WaitPayActivity extends BaseMVPActivity<WaitPayPresenterImpl> implements WaitPayContract.WaitPayView {

    @BindView(R.id.orderShopImg)
    ImageView orderShopImg;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.orderShopName)
    TextView orderShopName;
    @BindView(R.id.continue_buy)
    TextView continueBuy;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.payBalanceIv)
    ImageView payBalanceIv;
    @BindView(R.id.payWxIv)
    ImageView payWxIv;
    @BindView(R.id.payZfbIv)
    ImageView payZfbIv;
    @BindView(R.id.payTypeLayout)
    LinearLayout payTypeLayout;
    @BindView(R.id.orderShopPrice)
    TextView orderShopPrice;
    @BindView(R.id.orderPriceTv)
    TextView orderPriceTv;
    @BindView(R.id.payLayout)
    RelativeLayout payLayout;
    @BindView(R.id.orderId)
    TextView orderIdTv;
    @BindView(R.id.balanceTv)
    TextView balanceTv;

    /**
     * Marks PayActivity's answer so onActivityResult can pick it out.
     */
    private static final int REQUEST_ZFB = 10000;
    /**
     * An order not paid within this time after its createTime shows as cancelled.
     */
    private static final long PAY_TIME_LIMIT = 15 * 60 * 1000L;
    /**
     * orderType sent with every pay request from this screen: "0" work order ("1" is a reservation).
     */
    private String type = "0";
    /**
     * Payment method code: "0" balance, "1" Alipay, "2" WeChat. Starts on WeChat.
     */
    private String payType = "2";
    /**
     * Holds the running countdown, or null when none runs. stopTimer and onFinish both reset it,
     * so a reload never leaves two timers running.
     */
    private CountDownTimer timer;
    private String orderId;
    /**
     * Replaced on every successful load; the sure click only checks it for null.
     */
    private OrderDetails orderDetails;
    private boolean fromBuy = false;

    /**
     * fromBuy is true right after buying a work; it decides where "continue" leads.
     */
    public static void start(Context context, String orderId, boolean fromBuy) {
        // initViews reads both extras back under the same keys.
        Intent intent = new Intent(context, WaitPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("fromBuy", fromBuy);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wait_pay;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new WaitPayPresenterImpl();
        orderId = getIntent().getStringExtra("orderId");
        // A missing extra gives false, which sends "continue" to the works feed.
        fromBuy = getIntent().getBooleanExtra("fromBuy", false);
        // WeChat pay results arrive as WxPayEvent while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // The two requests are independent, so either the order views or the balance may fill
        // first.
        mPresenter.getOrderInfo(orderId);
        mPresenter.getBalance();
    }

    /**
     * A deadline already passed gives a non-positive time, and the timer finishes at once.
     */
    private void fillCodeView(long distanceTime) {
        // Ticks once a second, and the first tick comes right after start, so the text shows at
        // once. Example: with 14 min 5 s left the text reads 14:05, because DateUtils.getTime
        // drops the hour part under an hour.
        timer = new CountDownTimer(distanceTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick can still arrive while the activity is being destroyed; the views are
                // left alone then.
                if (isDestroyed()) {
                    return;
                }
                timeTv.setText(DateUtils.getTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Cleared first so a later stopTimer does not try to cancel a timer that has
                // already finished.
                timer = null;
                if (isDestroyed()) {
                    return;
                }
                timeTv.setText("0");
                // Only the display changes. The server is not told, and a reload shows whatever
                // status the server holds.
                showCancelled();
            }
        };
        timer.start();
    }

    private void stopTimer() {
        // Does nothing when no timer runs, for example when cancelSuccess comes after the
        // countdown has already ended.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showCancelled() {
        statusIv.setBackgroundResource(R.mipmap.icon_order_cancel);
        orderStatusTv.setText(R.string.orderCanceleds);
        timeLayout.setVisibility(View.GONE);
        payTypeLayout.setVisibility(View.GONE);
        payLayout.setVisibility(View.GONE);
        // Unlike the paid branch in getOrderSuccess, this also hides the continue button.
        continueBuy.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before teardown, and the EventBus subscription is removed last,
        // so no WxPayEvent reaches this instance afterwards.
        stopTimer();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.backIb, R.id.cancel, R.id.continue_buy, R.id.numberAssetTradeServiceRule, R.id.orderPayBalanceLayout,
            R.id.orderPayWxLayout, R.id.orderPayZfbLayout, R.id.sure, R.id.copy})
    public void waitPayClick(View view) {
        switch (view.getId()) {
            case R.id.copy:
                // Copies the id as shown on screen, which getOrderSuccess sets from the loaded
                // order.
                ClipboardUtil.getInstance().copyText("", orderIdTv.getText().toString().trim());
                ToastUtils.show(getString(R.string.copySuccess));
                break;
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.cancel: //取消订单
                // The answer arrives in cancelSuccess or onError, and the countdown keeps running
                // until then.
                mPresenter.cancel(orderId);
                break;
            case R.id.continue_buy: //继续购物
                // Right after buying, back to the work; from the order list, to the works feed.
                if (fromBuy) {
                    onBackPressed();
                } else {
                    PlayActivity.start(this, true, true);
                }
                break;
            case R.id.numberAssetTradeServiceRule:
                UserAgreementActivity.start(this, "数字资产交易服务条款", "217");
                break;
            case R.id.orderPayBalanceLayout:
                // Each of the three pay options sets payType and marks only its own icon as
                // selected; nothing is sent until sure is clicked.
                payType = "0";
                payBalanceIv.setBackgroundResource(R.mipmap.icon_selected);
                payWxIv.setBackgroundResource(R.mipmap.icon_unselected);
                payZfbIv.setBackgroundResource(R.mipmap.icon_unselected);
                break;
            case R.id.orderPayWxLayout:
                payType = "2";
                payWxIv.setBackgroundResource(R.mipmap.icon_selected);
                payZfbIv.setBackgroundResource(R.mipmap.icon_unselected);
                payBalanceIv.setBackgroundResource(R.mipmap.icon_unselected);
                break;
            case R.id.orderPayZfbLayout:
                payType = "1";
                payZfbIv.setBackgroundResource(R.mipmap.icon_selected);
                payWxIv.setBackgroundResource(R.mipmap.icon_unselected);
                payBalanceIv.setBackgroundResource(R.mipmap.icon_unselected);
                break;
            case R.id.sure: //确认支付
                // Nothing to pay until the order has loaded.
                if (orderDetails == null) return;
                if (payType.equals("0")) { //余额
                    // Balance payment needs the fund password. A confirmed dialog sends it with
                    // the pay request; a dismissed one sends nothing.
                    new PassWordInputDialog.Builder(this).setHints(getString(R.string.pleaseInputPayWord)).setTitle(getString(R.string.payWord))
                            .setOnSheetItemClickListener(new PassWordInputDialog.OnSureClickListener() {
                                @Override
                                public void onClick(PassWordInputDialog dialog, boolean isPositive, String password) {
                                    dialog.dismiss();
                                    if (isPositive) {
                                        mPresenter.pay(orderId, type, payType, password);
                                    }
                                }
                            }).build().show();
                } else { //支付宝 / 微信
                    // WeChat and Alipay need no password, so an empty one is sent, and paySuccess
                    // starts the third-party step.
                    mPresenter.pay(orderId, type, payType, "");
                }
                break;
        }
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    /**
     * Alipay opens PayActivity with the order string, WeChat hands the bean to the WeChat SDK, and
     * a balance payment is already settled, so the order is reloaded.
     */
    @Override
    public void paySuccess(WxPayBean bean) {
        // payType is read again here, so a selection changed while the request was in flight
        // decides how this answer is handled.
        if (payType.equals("1")) { //支付宝
            if (bean == null) return;
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("orderInfo", bean.getOrderString());
            startActivityForResult(intent, REQUEST_ZFB);
        } else if (payType.equals("2")) { //微信
            if (bean == null) return;
            WXLogin.payWx(bean);
        } else if (payType.equals("0")) { //余额
            mPresenter.getOrderInfo(orderId);
        }
    }

    /**
     * WeChat's result: type "0" (success) reloads the order; other results change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent event) {
        // Only the event's type is checked, and every success reloads this screen's order.
        if ("0".equals(event.getType())) {
            mPresenter.getOrderInfo(orderId);
        }
    }

    @Override
    public void getOrderSuccess(OrderDetails orderDetails) {
        // Kept so the sure click can tell that the order has loaded.
        this.orderDetails = orderDetails;
        // A reload (after paying) must not leave the old countdown running.
        stopTimer();

        // stripTrailingZeros with toPlainString shows 12.50 as ￥12.5 and 100.00 as ￥100, never in
        // exponent form.
        String amount = "￥" + orderDetails.getAmount().stripTrailingZeros().toPlainString();
        orderShopPrice.setText(amount);
        orderPriceTv.setText(amount);
        orderShopName.setText(orderDetails.getName());
        orderIdTv.setText(String.valueOf(orderDetails.getId()));
        Glide.with(this).load(orderDetails.getImageUrl()).into(orderShopImg);

        // Status 0 is awaiting payment, 1 is paid, anything else is cancelled.
        int status = orderDetails.getStatus() == null ? -1 : orderDetails.getStatus();
        switch (status) {
            case 0: //待支付
                statusIv.setBackgroundResource(R.mipmap.icon_pay_wait_time);
                orderStatusTv.setText(R.string.orderWaitPay);
                // createTime is read in the device's time zone. If it cannot be read, getLongTime
                // gives 0, the deadline lands at the epoch, the remaining time is negative and the
                // order shows as cancelled at once. Example: created 10:00:00 and now 10:05:30
                // leaves 570000 ms, so the timer starts at 09:30.
                long deadline = DateUtils.getLongTime(orderDetails.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + PAY_TIME_LIMIT;
                fillCodeView(deadline - System.currentTimeMillis());
                break;
            case 1: //已支付
                statusIv.setBackgroundResource(R.mipmap.icon_order_pay_success);
                orderStatusTv.setText(R.string.alreadyPay);
                // The paid branch leaves the continue button visible.
                timeLayout.setVisibility(View.GONE);
                payTypeLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
                break;
            default: //已取消
                showCancelled();
                break;
        }
    }

    /**
     * Nothing on this screen works without the order, so it closes.
     */
    @Override
    public void getOrderFailed(String msg) {
        ToastUtils.show(msg);
        onBackPressed();
    }

    @Override
    public void cancelSuccess(JSONObject object) {
        // The reply object is not read; every successful cancel shows the same toast.
        ToastUtils.show("订单已取消");
        stopTimer();
        showCancelled();
    }

    @Override
    public void getBalanceSuccess(Wallet wallet) {
        // Shown with exactly two decimals, rounded half up: 12.345 becomes ￥12.35 and 5 becomes
        // ￥5.00.
        BigDecimal balance = wallet.getBalance().setScale(2, RoundingMode.HALF_UP);
        balanceTv.setText(String.format(getResources().getString(R.string.walletBalanceS), "￥" + balance.toPlainString()));
    }

    /**
     * PayActivity answers "resultStatus": "9000" is paid and reloads the order; anything else is
     * unpaid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and data are required, so a PayActivity left without a result gives
        // neither a toast nor a reload.
        if (requestCode == REQUEST_ZFB && resultCode == Activity.RESULT_OK && data != null) {
            if (TextUtils.equals(data.getStringExtra("resultStatus"), "9000")) {
                mPresenter.getOrderInfo(orderId);
            } else {
                ToastUtils.show(getString(R.string.pay_failed));
            }
        }
    }
}
