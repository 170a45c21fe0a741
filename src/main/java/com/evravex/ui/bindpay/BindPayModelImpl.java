/*
 * Sends the save call through RetrofitClient's shared API. The account arrives as openId and the
 * image URL as image, matching the activity filling the account field from getOpenId.
 */
package com.evravex.ui.bindpay;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.BindRes;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class BindPayModelImpl implements BindPayContract.BindPayModel {

    @Override
    public Observable<BaseObjectBean<BindRes>> saveBindOutUserInfo(String openId, String realName, String image, String type) {
        return RetrofitClient.getInstance().getApi().saveBindOutUserInfo(openId, realName, image, type);
    }
}
