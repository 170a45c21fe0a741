/*
 * Builds the bind status request for one account type by delegating to the shared Retrofit API
 * instance. The returned Observable sends nothing until the presenter subscribes.
 */
package com.evravex.ui.thirdparty;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.BindRes;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ThirdPartyModelImpl implements ThirdPartyContract.ThirdPartyModel {
    @Override
    public Observable<BaseObjectBean<BindRes>> getBindInfo(int type) {
        return RetrofitClient.getInstance().getApi().getBindInfo(type);
    }
}
