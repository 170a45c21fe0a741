/*
 * Forwards each gift-screen request unchanged to the shared Retrofit API and returns its
 * Observable; threading, subscription and response-code handling are left to the presenter.
 */
package com.evravex.ui.collectgift;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.bean.UserInfoByPhone;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class CollectGiftModelImpl implements CollectGiftContract.CollectGiftModel {
    @Override
    public Observable<BaseObjectBean<JSONObject>> gift(Long collectId, String phone, String payWord) {
        return RetrofitClient.getInstance().getApi().gift(collectId, phone, payWord);
    }

    @Override
    public Observable<BaseObjectBean<UserInfoByPhone>> getUserByPhone(String phone) {
        return RetrofitClient.getInstance().getApi().getUserByPhone(phone);
    }
}
