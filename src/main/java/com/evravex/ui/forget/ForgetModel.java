package com.evravex.ui.forget;

import com.alibaba.fastjson.JSONObject;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Thin pass-through to the shared Retrofit API; arguments go through in the API's field order.
 */
public class ForgetModel implements ForgetContract.ForgetModel {
    @Override
    public Observable<JSONObject> resetVerificationCode(String account, String challenge, String validate, String seccode) {
        return RetrofitClient.getInstance().getApi().resetVerificationCode(account, challenge, validate, seccode);
    }

    @Override
    public Observable<JSONObject> resetPassword(String account, String password, String code, String mode) {
        return RetrofitClient.getInstance().getApi().resetPassword(account, password, code, mode);
    }
}
