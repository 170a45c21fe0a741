/*
 * Shows a pending reservation payment, lets the user choose a payment method, pay or cancel, and
 * switches the screen to the paid or cancelled layout as results arrive. start() passes orderId,
 * payId and isReserve as extras; initViews reads them and registers with EventBus, and loadData
 * asks the presenter for the pay record and the wallet balance. getPayDetailsSuccess fills the
 * views and, for status 0, starts a countdown to the payment deadline whose expiry shows the
 * cancelled layout. Payment results come back by three routes: a balance payment reloads directly,
 * an Alipay payment returns through onActivityResult, and a WeChat payment arrives as a
 * WxPayEvent. Each route reloads through getPayDetails with the stored orderId.
 */
package com.evravex.ui.waitreservepay;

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
import com.evravex.bean.PayRecord;
import com.evravex.bean.Wallet;
import com.evravex.bean.WxPayBean;
import com.evravex.bean.WxPayEvent;
import com.evravex.ui.companyappointmentrecord.CompanyAppointmentRecordActivity;
import com.evravex.ui.myorder.PayActivity;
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

public class WaitReservePayActivity extends BaseMVPActivity<WaitReservePayPresenterImpl> implements WaitReservePayContract.WaitReservePayView {

    @BindView(R.id.orderShopImg)
    ImageView orderShopImg;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.orderShopName)
    TextView orderShopName;
    @BindView(R.id.titleTv)
    TextView titleTv;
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
    @BindView(R.id.introductionTv)
    TextView introductionTv;


    /**
     * Request code for the Alipay PayActivity; onActivityResult matches on it.
     */
    private static final int REQUEST_ZFB = 10000;
    /**
     * Sent as the type argument of every pay call; nothing on this screen reassigns it.
     */
    private String type = "1";
    /**
     * Selected method: "0" balance, "1" Alipay, "2" WeChat, matching the click cases and
     * paySuccess; it starts as "2".
     */
    private String payType = "2";
    /**
     * Payment-deadline countdown, kept so that a reload or onDestroy can cancel the one already
     * running.
     */
    private CountDownTimer timer;
    /**
     * orderId is used to load and cancel the record, while payId is what pay sends, so start()
     * must supply both.
     */
    private String orderId;
    private String payId;
    /**
     * Last loaded pay record; it stays null until getPayDetailsSuccess, and the confirm button
     * does nothing while it is null.
     */
    private PayRecord orderDetails;
    /**
     * Chooses where the continue button leads: back to the previous screen when true, the
     * appointment record list otherwise.
     */
    private boolean isReserve = false;

    /**
     * The extra keys here must match the ones initViews reads: "orderId", "payId" and "isReserve".
     */
    public static void start(Context context, String orderId, String payId, boolean isReserve) {
        Intent intent = new Intent(context, WaitReservePayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payId", payId);
        intent.putExtra("isReserve", isReserve);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_wait_reserve_pay;
    }

    @Override
    protected void loadData() {
        mPresenter.getPayDetails(orderId);
        mPresenter.getBalance();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new WaitReservePayPresenterImpl();
        orderId = getIntent().getStringExtra("orderId");
        payId = getIntent().getStringExtra("payId");
        isReserve = getIntent().getBooleanExtra("isReserve", false);

        // Paired with the unregister in onDestroy; without this registration onMessageEvent never
        // receives WeChat results.
        EventBus.getDefault().register(this);
    }

    /**
     * Counts down distanceTime milliseconds with a one-second tick; a deadline 15 minutes away
     * gives 900000 ms and about 900 ticks. A deadline already past gives zero or less, and
     * CountDownTimer then goes straight to onFinish.
     */
    private void fillCodeView(long distanceTime) {
        timer = new CountDownTimer(distanceTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the text update when a tick arrives after the activity is destroyed.
                if (isDestroyed()) {
                    return;
                }
                timeTv.setText(DateUtils.getTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Expiry only switches the display to the cancelled layout and sends nothing to
                // the server; timer is nulled so that onDestroy and the next reload skip
                // cancelling it.
                timeTv.setText("0");
                timer.cancel();
                timer = null;
                timeLayout.setVisibility(View.GONE);
                statusIv.setBackgroundResource(R.mipmap.icon_order_cancel);
                orderStatusTv.setText(R.string.orderCanceleds);
                payTypeLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
                continueBuy.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled first so that no tick or onFinish touches the views; the
        // EventBus registration made in initViews is released after super.onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.backIb, R.id.cancel, R.id.continue_buy, R.id.numberAssetTradeServiceRule, R.id.orderPayBalanceLayout,
            R.id.orderPayWxLayout, R.id.orderPayZfbLayout, R.id.sure, R.id.copy})
    public void waitPayClick(View view) {
        switch (view.getId()) {
            case R.id.copy:
                // Copies the trimmed order number shown in orderIdTv, with an empty label.
                ClipboardUtil.getInstance().copyText("", orderIdTv.getText().toString().trim());
                ToastUtils.show(getString(R.string.copySuccess));
                break;
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.cancel: //取消订单
                mPresenter.cancel(orderId);
                break;
            case R.id.continue_buy: //继续购物
                if (isReserve) {
                    onBackPressed();
                } else {
                    CompanyAppointmentRecordActivity.start(this, 0);
                }
                break;
            case R.id.numberAssetTradeServiceRule:
                UserAgreementActivity.start(this, "数字资产交易服务条款", "217");
                break;
            // Each payment-method case sets payType and marks only its own icon as selected.
            case R.id.orderPayBalanceLayout:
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
            case R.id.sure: //确认下单
                // Ignored until a pay record has loaded, so a tap before getPayDetailsSuccess
                // sends nothing.
                if (orderDetails == null) return;
                if (payType.equals("0")) { //余额
                    // A balance payment needs the pay password first; the dialog is dismissed
                    // either way, and pay is called only when the user confirms.
                    new PassWordInputDialog.Builder(this).setHints(getString(R.string.pleaseInputPayWord)).setTitle(getString(R.string.payWord))
                            .setOnSheetItemClickListener(new PassWordInputDialog.OnSureClickListener() {
                                @Override
                                public void onClick(PassWordInputDialog dialog, boolean isPositive, String password) {
                                    dialog.dismiss();
                                    if (isPositive) {
                                        mPresenter.pay(payId, type, payType, password);
                                    }
                                }
                            }).build().show();
                } else if (payType.equals("1")) { //支付宝
                    // Alipay and WeChat send an empty password; the data for the payment service
                    // comes back in paySuccess.
                    mPresenter.pay(payId, type, payType, "");
                } else if (payType.equals("2")) { //微信
                    mPresenter.pay(payId, type, payType, "");
                }
                break;
        }
    }


    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void paySuccess(WxPayBean bean) {
        // Alipay hands the returned orderString to PayActivity and waits for onActivityResult; a
        // null bean stops both Alipay and WeChat before they start.
        if (payType.equals("1")) { //支付宝
            if (bean == null) return;
            String orderString = bean.getOrderString();
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("orderInfo", orderString);
            startActivityForResult(intent, REQUEST_ZFB);
        } else if (payType.equals("2")) { //微信
            if (bean == null) return;
            // WeChat's result arrives later as a WxPayEvent, which onMessageEvent handles.
            WXLogin.payWx(bean);
        } else if (payType.equals("0")) { //余额
            //刷新状态页
            mPresenter.getPayDetails(orderId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent event) {
        // Only type "0" reloads the pay record; every other event type is ignored.
        String payResult = event.getType();
        switch (payResult) {
            case "0": //成功
                //刷新状态页
                mPresenter.getPayDetails(orderId);
                break;
        }
    }

    @Override
    public void getPayDetailsSuccess(PayRecord orderDetails) {
        // The record is stored first so the confirm button works from now on. This method runs
        // again after each payment result, so any running countdown is cancelled to keep two
        // timers from running at once.
        this.orderDetails = orderDetails;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // stripTrailingZeros with toPlainString drops redundant decimals, so 25.50 shows as ￥25.5
        // and 100.00 as ￥100.
        orderShopPrice.setText("￥" + orderDetails.getAmount().stripTrailingZeros().toPlainString());
        orderPriceTv.setText("￥" + orderDetails.getAmount().stripTrailingZeros().toPlainString());
        orderShopName.setText(orderDetails.getToEnName());
        orderIdTv.setText(orderDetails.getOrderNo());
        titleTv.setText(orderDetails.getTitle());
        Glide.with(this).load(orderDetails.getToAvatar()).into(orderShopImg);
        introductionTv.setText(orderDetails.getToName());

        int status = orderDetails.getStatus();
        switch (status) {
            case 0: //待支付
                statusIv.setBackgroundResource(R.mipmap.icon_pay_wait_time);
                String endPayTime = orderDetails.getEndPayTime();
                long currentTime = System.currentTimeMillis();
                // Remaining time is the deadline, parsed with the pattern yyyy-MM-dd HH:mm:ss,
                // minus the current time; a deadline ten minutes ahead gives 600000 ms.
                long distanceTime = DateUtils.getLongTime(endPayTime, "yyyy-MM-dd HH:mm:ss") - currentTime;
                fillCodeView(distanceTime);
                break;
            case 1: //已支付
                statusIv.setBackgroundResource(R.mipmap.icon_order_pay_success);
                // The paid layout hides the method picker, the pay bar and the countdown but
                // leaves continueBuy visible, unlike the cancelled layouts.
                payTypeLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
                orderStatusTv.setText(getString(R.string.alreadyPay));
                break;
            default: //已取消
                statusIv.setBackgroundResource(R.mipmap.icon_order_cancel);
                orderStatusTv.setText(R.string.orderCanceleds);
                timeLayout.setVisibility(View.GONE);
                payTypeLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
                continueBuy.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getPayDetailsFailed(String error) {
        ToastUtils.show(error);
        // After the toast a failed load leaves the screen, because the screen has nothing to show
        // without a pay record.
        onBackPressed();
    }

    @Override
    public void cancelSuccess(JSONObject object) {
        ToastUtils.show("订单已取消");
        statusIv.setBackgroundResource(R.mipmap.icon_order_cancel);
        timeLayout.setVisibility(View.GONE);
        orderStatusTv.setText(R.string.orderCanceleds);
        payTypeLayout.setVisibility(View.GONE);
        payLayout.setVisibility(View.GONE);
        continueBuy.setVisibility(View.GONE);
    }

    @Override
    public void getBalanceSuccess(Wallet data) {
        // Rounds the balance half up to two places, so 12.3450 becomes ￥12.35 and 100 becomes
        // ￥100.00, then inserts it into the walletBalanceS format string.
        String balance = data.getBalance().stripTrailingZeros().toPlainString();
        BigDecimal bigDecimal = new BigDecimal(balance).setScale(2, RoundingMode.HALF_UP);
        balanceTv.setText(String.format(getResources().getString(R.string.walletBalanceS), "￥" + bigDecimal.toString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_ZFB results are handled. The record reloads only when PayActivity returns
        // RESULT_OK with resultStatus "9000", and any other outcome leaves the screen unchanged.
        switch (requestCode) {
            case REQUEST_ZFB:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String payResult = data.getStringExtra("resultStatus");
                        if (TextUtils.equals(payResult, "9000")) {
                            mPresenter.getPayDetails(orderId);
                        }
                    }
                }
                break;
        }

    }
}
