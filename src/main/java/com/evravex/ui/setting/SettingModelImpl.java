/*
 * Turns the settings requests into Observables by calling the shared Retrofit API instance. No
 * request is subscribed here, so each call only runs when the caller subscribes to the returned
 * Observable.
 */
package com.evravex.ui.setting;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.UserSetting;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class SettingModelImpl implements SettingContract.SettingModel {

    @Override
    public Observable<BaseObjectBean<String>> loginOut() {
        return RetrofitClient.getInstance().getApi().loginOut();
    }

    @Override
    public Observable<BaseObjectBean<String>> cancellation(String token) {
        return RetrofitClient.getInstance().getApi().cancellation(token);
    }

    @Override
    public Observable<BaseObjectBean<UserSetting>> getUserSetting() {
        return RetrofitClient.getInstance().getApi().getUserSetting();
    }
}
