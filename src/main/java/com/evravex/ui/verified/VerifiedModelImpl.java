/*
 * Makes the verification submit call by passing name and ID card straight to the shared Retrofit
 * API. Callers choose the threads and subscribe.
 */
package com.evravex.ui.verified;

import com.evravex.base.BaseObjectBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class VerifiedModelImpl implements VerifiedContract.VerifiedModel {
    @Override
    public Observable<BaseObjectBean<String>> authSave(String name, String idCard) {
        return RetrofitClient.getInstance().getApi().authSave(name, idCard);
    }
}
