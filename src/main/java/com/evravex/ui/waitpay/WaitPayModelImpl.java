/*
 * Supplies the three order requests for the wait-pay presenter by handing each argument unchanged
 * to the shared Retrofit API. Subscribing, threading and reading the response are left to the
 * presenter.
 */
package com.evravex.ui.waitpay;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.bean.OrderDetails;
import com.evravex.bean.WxPayBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Returns the Retrofit Observables unchanged; nothing is sent until the presenter subscribes.
 */
class WaitPayModelImpl implements WaitPayContract.WaitPayModel {

    @Override
    public Observable<BaseObjectBean<WxPayBean>> pay(String id, String type, String payType, String payPassword) {
        return RetrofitClient.getInstance().getApi().pay(id, type, payType, payPassword);
    }

    @Override
    public Observable<BaseObjectBean<OrderDetails>> getOrderInfo(String orderNum) {
        return RetrofitClient.getInstance().getApi().getOrderInfo(orderNum);
    }

    /**
     * Cancel returns a bare JSON object instead of the BaseObjectBean wrapper the other two use,
     * so any status check falls to the caller.
     */
    @Override
    public Observable<JSONObject> cancel(String id) {
        return RetrofitClient.getInstance().getApi().cancel(id);
    }
}
