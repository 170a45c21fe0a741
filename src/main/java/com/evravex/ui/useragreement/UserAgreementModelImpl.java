/*
 * Builds the HTML text request for a message id by delegating to the shared Retrofit API instance.
 * No request is sent until the presenter subscribes.
 */
package com.evravex.ui.useragreement;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.H5Content;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class UserAgreementModelImpl implements UserAgreementContract.UserAgreementModel {
    @Override
    public Observable<BaseObjectBean<H5Content>> getH5Text(String messageId) {
        return RetrofitClient.getInstance().getApi().getH5Text(messageId);
    }
}
