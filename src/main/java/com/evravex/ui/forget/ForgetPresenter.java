/*
 * Sends two requests, resetVerificationCode and resetPassword, through one ForgetModel, passing
 * account, code and both password strings. Each JSON reply goes to the attached ForgetView. Both
 * methods follow the same order: return early without a view, subscribe, show loading in
 * onSubscribe, pass the reply on in onNext, then hide loading on completion or on error. Every
 * callback reads mView.
 */
package com.evravex.ui.forget;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BasePresenter;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ForgetPresenter extends BasePresenter<ForgetContract.ForgetView>
        implements ForgetContract.ForgetPresenter {
    /**
     * Created with the presenter and used by both request methods.
     */
    private   ForgetContract.   ForgetModel   model = new ForgetModel();
    @Override
    public void resetVerificationCode( String account, String code, String password, String repPassword) {
        // Without an attached view nothing is requested and no callback runs, so showLoading is
        // never called and no hideLoading is owed.
        if (!isViewAttached()) return;
        // All four arguments reach the model unchanged; nothing here compares password with
        // repPassword.
        model.resetVerificationCode(account, code,password,repPassword)
                .compose(RxScheduler.  ObservableIoMain())
                .to(((  ForgetContract. ForgetView) mView).bindAutoDispose())
                .subscribe(new Observer<JSONObject>() {
                    // Loading starts as soon as the subscription is made, before any reply
                    // arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((  ForgetContract. ForgetView) mView).showLoading();
                    }

                    @Override
                    public void onNext(JSONObject stringBaseBean) {

                        ((  ForgetContract. ForgetView) mView).onResetCodeResponse(stringBaseBean);
                    }

                    // The message goes to the view first and then loading is hidden here, because
                    // RxJava never calls onComplete after onError.
                    @Override
                    public void onError(Throwable e) {
                        ((  ForgetContract. ForgetView) mView).onError(e.getMessage());
                        ((  ForgetContract. ForgetView) mView).hideLoading();

                    }

                    // Runs after onNext on success and pairs with the showLoading from
                    // onSubscribe.
                    @Override
                    public void onComplete() {
                        ((  ForgetContract. ForgetView) mView).hideLoading();

                    }
                });
    }

    @Override
    public void resetPassword(String account, String code, String password, String repPassword) {
        // Same guard and callback order as resetVerificationCode; only the model call and the
        // view's success method, onResetPassword, differ.
        if (!isViewAttached()) return;

        model.resetPassword(account, code,password,repPassword)
                .compose(RxScheduler.  ObservableIoMain())
                .to(((  ForgetContract. ForgetView) mView).bindAutoDispose())
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ((  ForgetContract. ForgetView) mView).showLoading();
                    }

                    @Override
                    public void onNext(JSONObject stringBaseBean) {

                        ((  ForgetContract. ForgetView) mView).onResetPassword(stringBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((  ForgetContract. ForgetView) mView).onError(e.getMessage());
                        ((  ForgetContract. ForgetView) mView).hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        ((  ForgetContract. ForgetView) mView).hideLoading();

                    }
                });
    }
}
