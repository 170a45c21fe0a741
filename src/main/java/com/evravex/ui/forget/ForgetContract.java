package com.evravex.ui.forget;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseView;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract of the forgotten-password screen. The replies are raw JSON objects read by key
 * (code, message). Parameters are named after the API fields they reach: ForgetModel passes them
 * through by position, so callers must use this order.
 */
public interface ForgetContract {

    interface ForgetView extends BaseView {
        void onResetCodeResponse(JSONObject jsonObject);

        void onResetPassword(JSONObject jsonObject);
    }

    interface ForgetPresenter {
        /**
         * Requests the reset SMS code for account; challenge, validate and seccode are the
         * captcha fields.
         */
        void resetVerificationCode(String account, String challenge, String validate, String seccode);

        void resetPassword(String account, String password, String code, String mode);
    }

    interface ForgetModel {
        Observable<JSONObject> resetVerificationCode(String account, String challenge, String validate, String seccode);

        Observable<JSONObject> resetPassword(String account, String password, String code, String mode);
    }
}
