/*
 * Supplies the model's two observables by delegating straight to the shared API from
 * RetrofitClient, with no transformation; the requests run when the presenter subscribes.
 */
package com.evravex.ui.password;

import com.evravex.base.BaseObjectBean;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class PayWordModelImpl implements PayWordContract.PayWordModel {

    @Override
    public Observable<BaseObjectBean<String>> requestCode(String type) {
        return RetrofitClient.getInstance().getApi().requestCode(type);
    }

    @Override
    public Observable<BaseObjectBean<String>> setPayPassword(String pass, String code) {
        return RetrofitClient.getInstance().getApi().setPayPassword(pass, code);
    }
}
