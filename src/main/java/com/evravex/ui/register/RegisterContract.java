package com.evravex.ui.register;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract of the registration screen. The replies are raw JSON objects read by key (code,
 * message). Parameters are named after the API fields they reach: RegisterModel passes them
 * through by position, so callers must use this order.
 */
public interface RegisterContract {

    interface RegisterView extends BaseView {
        void onRegisterResponse(JSONObject jsonObject);

        void onSendCodeResponse(JSONObject jsonObject);
    }

    interface RegisterPresenter {
        void register(String phone, String code, String username, String password, String country, String ticket, String randStr);

        void sendVerificationCode(String phone, String country);
    }

    interface RegisterModel {
        Observable<JSONObject> register(String phone, String code, String username, String password, String country, String ticket, String randStr);

        Observable<JSONObject> sendVerificationCode(String phone, String country);
    }
}
