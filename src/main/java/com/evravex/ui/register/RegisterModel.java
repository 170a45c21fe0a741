/*
 * Sends registration and verification-code requests by passing each call straight to the shared
 * Retrofit API and returning its Observable of raw JSON without subscribing, so the presenter
 * controls scheduling and disposal.
 */
package com.evravex.ui.register;

import com.alibaba.fastjson.JSONObject;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class RegisterModel implements RegisterContract.RegisterModel {
    @Override
    public Observable<JSONObject> register(String cellphone, String userPwd, String execute, String vCode,String name,String email,String promo) {
        return RetrofitClient.getInstance().getApi().register(cellphone, userPwd, execute, vCode,name,email,promo);
    }

    @Override
    public Observable<JSONObject> sendVerificationCode(String phoneNum, String type) {
        return RetrofitClient.getInstance().getApi().setVerificationCode(phoneNum,type);
    }
}
