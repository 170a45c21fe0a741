/*
 * Sets the roles for the verification screen: the presenter takes user actions, the model returns
 * the submit request as an Observable, and the view gets the results along with loading start and
 * stop signals.
 */
package com.evravex.ui.verified;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

public interface VerifiedContract {
    interface VerifiedPresenter {
        void authSave(String name, String idCard);
        void getUserInfo();
    }

    interface VerifiedModel {
        Observable<BaseObjectBean<String>> authSave(String name, String idCard);
    }

    /**
     * The presenter calls showLoading when a request is subscribed. It calls hideLoading before
     * passing on any result or error.
     */
    interface VerifiedView extends BaseView {
        void authSaveResponse(String msg);
        void getUserInfoSuccess(UserInfo userInfo);
        void getUserInfoFailed(String msg);
        void showLoading();
        void hideLoading();
    }
}
