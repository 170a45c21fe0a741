/*
 * Runs the two server requests for the payment-password screen and turns each result into a view
 * callback. Each method checks that a view is attached, takes the observable from
 * PayWordModelImpl, applies the RxScheduler transformer and the view's bindAutoDispose() binding,
 * then subscribes. The loading indicator is shown on subscribe and hidden on either a result or an
 * error. A result with code 0 passes its data to the success callback, any other code passes its
 * message to the matching failure callback, and stream errors go to the view's onError.
 */
package com.evravex.ui.password;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class PayWordPresenterImpl extends BasePresenter<PayWordContract.PayWordView> implements PayWordContract.PayWordPresenter {

    /**
     * Each presenter owns one model instance, created along with the presenter.
     */
    PayWordContract.PayWordModel payWordModel = new PayWordModelImpl();

    public PayWordPresenterImpl() {
    }

    @Override
    public void requestCode(String type) {
        // Without an attached view the call does nothing, since every callback below dereferences
        // mView.
        if (!isViewAttached())
            return;
        payWordModel.requestCode(type).compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseObjectBean) {
                        mView.hideLoading();
                        // Example: code 0 leads to requestCodeResponse and the activity's
                        // countdown; code 5 leads to requestCodeFailed with the server's message.
                        if (baseObjectBean.getCode() == 0)
                            mView.requestCodeResponse(baseObjectBean.getData());
                        else
                            mView.requestCodeFailed(baseObjectBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading indicator first so a failed request does not leave it
                        // showing; the exception message may be null.
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setPayPassword(String pass, String code) {
        // Same attachment guard as requestCode.
        if (!isViewAttached())
            return;
        payWordModel.setPayPassword(pass, code).compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseObjectBean) {
                        mView.hideLoading();
                        // Only code 0 counts as success, and after it the activity closes itself.
                        if (baseObjectBean.getCode() == 0)
                            mView.setPayPasswordResponse(baseObjectBean.getData());
                        else
                            mView.setPayPasswordFailed(baseObjectBean.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
