/*
 * Passes the five application values straight to the Retrofit API's apply call and returns its
 * Observable; no request runs until the presenter subscribes.
 */
package com.evravex.ui.apply;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.ApplyRes;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class ApplyCreatorModelImpl implements ApplyCreatorContract.ApplyCreatorModel {
    @Override
    public Observable<BaseObjectBean<ApplyRes>> apply(String name, String email, String webSite, String ins, String socialAccounts) {
        // No checking or reordering happens here; the values arrive in the contract's order and go
        // to the API unchanged.
        return RetrofitClient.getInstance().getApi().apply(name,email,webSite,ins,socialAccounts);
    }
}
