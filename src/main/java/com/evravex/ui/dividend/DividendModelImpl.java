/*
 * Gets the dividend data for an appointId from the shared Retrofit client's API. It returns that
 * Observable unchanged, and the presenter schedules it and subscribes.
 */
package com.evravex.ui.dividend;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.DividendBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class DividendModelImpl implements DividendContract.DividendModel {
    @Override
    public Observable<BaseObjectBean<DividendBean>> getDividend(Long appointId) {
        return RetrofitClient.getInstance().getApi().getDividend(appointId);
    }
}
