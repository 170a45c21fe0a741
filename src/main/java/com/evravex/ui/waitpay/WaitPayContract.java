package com.evravex.ui.waitpay;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.OrderDetails;
import com.evravex.bean.Wallet;
import com.evravex.bean.WxPayBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * Model, view and presenter roles for the screen of a work order awaiting payment. The balance is
 * read through the wallet screen's model.
 */
public interface WaitPayContract {

    interface WaitPayModel {
        /**
         * The four strings go to the pay API unchanged and in this order: recordId, orderType,
         * payType, fundPassword.
         */
        Observable<BaseObjectBean<WxPayBean>> pay(String id, String type, String payType, String payPassword);

        Observable<BaseObjectBean<OrderDetails>> getOrderInfo(String orderNum);

        Observable<JSONObject> cancel(String id);
    }

    interface WaitPayView extends BaseView {
        void paySuccess(WxPayBean bean);

        void getOrderSuccess(OrderDetails orderDetails);

        /**
         * A rejected lookup, apart from a transport error (onError).
         */
        void getOrderFailed(String msg);

        void cancelSuccess(JSONObject object);

        void getBalanceSuccess(Wallet wallet);
    }

    interface WaitPayPresenter {
        void pay(String id, String type, String payType, String payPassword);

        void getOrderInfo(String orderNum);

        void cancel(String id);

        void getBalance();
    }
}
