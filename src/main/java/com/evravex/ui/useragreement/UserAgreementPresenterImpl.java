/*
 * Loads the HTML content for a message id and drives the view's loading and error states. The
 * model's Observable is composed with RxScheduler.ObservableIoMain and bound to the view's
 * lifecycle with bindAutoDispose. Loading is shown on subscribe and hidden on both the result path
 * and the failure path. A response counts as a success only when its code is 0.
 */
package com.evravex.ui.useragreement;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.H5Content;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class UserAgreementPresenterImpl extends BasePresenter<UserAgreementContract.UserAgreementView> implements UserAgreementContract.UserAgreementPresenter {
    private UserAgreementContract.UserAgreementModel model = new UserAgreementModelImpl();

    @Override
    public void getH5Text(String messageId) {
        // With no view attached, no request is made and no loading indicator appears.
        if (!isViewAttached()) {
            return;
        }
        model.getH5Text(messageId)
                .compose(RxScheduler.<BaseObjectBean<H5Content>>ObservableIoMain())
                .to(mView.<BaseObjectBean<H5Content>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<H5Content>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every path that can end the request, onNext or onError, hides this
                        // indicator again.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<H5Content> resBaseObjectBean) {
                        mView.hideLoading();
                        // For example, code 0 passes the data on for rendering, while any other
                        // code, such as 1, shows the server's message through onError.
                        if (resBaseObjectBean.getCode() == 0) {
                            mView.getH5TextSuccess(resBaseObjectBean.getData());
                        } else {
                            mView.onError(resBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hiding the indicator first keeps it from lingering behind the error
                        // toast when the request itself fails.
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
