/*
 * Sends a login request through LoginModel and reports the outcome to the attached view. The
 * stream is scheduled by RxScheduler.ObservableIoMain and routed through the view's
 * bindAutoDispose before subscribing. The reply is then split by code: zero goes to onSuccess, any
 * other code to onFailed, and a thrown error to onError. The loading indicator is shown on
 * subscribe and hidden on each outcome.
 */
package com.evravex.ui.login;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.User;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView> implements LoginContract.Presenter {
    private LoginContract.LoginModel loginModel = new LoginModel();

    @Override
    public void login(String account, String pass, String username, String country, String ticket, String randomStr) {
        // With no view attached, the request is not made at all, so nothing is shown or reported.
        if (!isViewAttached()) {
            return;
        }
        loginModel.login(account, pass, username, country, ticket, randomStr)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<User>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<User> baseObjectBean) {
                        mView.hideLoading();
                        // For example, code 0 passes the contained User to onSuccess, and code 1
                        // with a message passes that message to onFailed.
                        if (baseObjectBean.getCode() == 0) {
                            mView.onSuccess(baseObjectBean.getData());
                        } else {
                            mView.onFailed(baseObjectBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // For one request, hideLoading can run twice, in onNext and then in
                        // onComplete, so the view must handle repeated calls.
                        mView.hideLoading();
                        mView.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
