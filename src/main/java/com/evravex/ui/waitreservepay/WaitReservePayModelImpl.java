/*
 * Forwards each request unchanged to the API object obtained from RetrofitClient.getInstance() and
 * returns its observable without subscribing, so threading, subscription and result handling are
 * left to the presenter.
 */
package com.evravex.ui.waitreservepay;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.bean.PayRecord;
import com.evravex.bean.WxPayBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class WaitReservePayModelImpl implements WaitReservePayContract.WaitReservePayModel{
    @Override
    public Observable<BaseObjectBean<WxPayBean>> pay(String method, String proCode, String proType, String shopping) {
        return RetrofitClient.getInstance().getApi().pay(method, proCode, proType, shopping);
    }

    @Override
    public Observable<JSONObject> cancel(String orderNo) {
        // orderNo is passed straight through; no null or empty check is made here.
        return RetrofitClient.getInstance().getApi().cancel(orderNo);
    }

    @Override
    public Observable<BaseObjectBean<PayRecord>> getPayDetails(String id) {
        return RetrofitClient.getInstance().getApi().getPayDetails(id);
    }
}
