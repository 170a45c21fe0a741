/*
 * Declares the view callbacks, the presenter actions and the save model for the bind-account
 * screen. The presenter reports every result back through the view callbacks.
 */
package com.evravex.ui.bindpay;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.BindRes;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface BindPayContract {
    interface BindPayView extends BaseView {

        void saveBindSuccess(String message);

        void saveBindFailed(String error);

        void uploadCodeSuccess(String imageUrl);

        void uploadCodeFailed(String error);

        void getBindInfoSuccess(BindRes bindRes);
    }

    interface BindPayPresenter {

        void saveBindOutUserInfo(String account, String realName, String imageUrl, String type);

        void uploadCode(Map<String, RequestBody> map);

        /**
         * 第三方绑定账户信息
         *
         * @param type 1=支付宝 其他=微信
         */
        void getBindInfo(int type);
    }

    interface BindPayModel {

        /**
         * Returns the server's wrapped BindRes for the caller to subscribe to; the call is not run
         * here.
         */
        Observable<BaseObjectBean<BindRes>> saveBindOutUserInfo(String account, String realName, String imageUrl, String type);
    }
}
