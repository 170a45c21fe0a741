/*
 * Declares three roles for this screen: the model returns RxJava observables for the pay, cancel
 * and details requests, the presenter takes the same arguments but returns nothing, and the view
 * receives results through success, failure and loading callbacks.
 */
package com.evravex.ui.waitreservepay;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.PayRecord;
import com.evravex.bean.Wallet;
import com.evravex.bean.WxPayBean;

import io.reactivex.rxjava3.core.Observable;

public interface WaitReservePayContract {
    interface WaitReservePayModel {
        Observable<BaseObjectBean<WxPayBean>> pay(String method, String proCode, String proType, String shopping);
        Observable<JSONObject> cancel(String orderNo);
        Observable<BaseObjectBean<PayRecord>> getPayDetails(String id);
    }

    interface WaitReservePayView extends BaseView {
        void paySuccess(WxPayBean bean);
        void cancelSuccess(JSONObject bean);
        void getBalanceSuccess(Wallet bean);
        void getPayDetailsSuccess(PayRecord bean);
        void getPayDetailsFailed(String msg);
        /**
         * The presenter calls these around its pay, cancel and details requests, but not around
         * getBalance.
         */
        void showLoading();
        void hideLoading();
    }

    interface WaitReservePayPresenter {
        void pay(String method, String proCode, String proType, String shopping);
        void cancel(String orderNo);
        void getBalance();
        void getPayDetails(String id);
    }
}
