/*
 * Drives the registration screen's two requests: each public method first checks that a view is
 * attached, gets an Observable from RegisterModel, applies the shared RxScheduler transformer and
 * binds the subscription to the view through bindAutoDispose. The view then receives loading
 * state, the raw JSONObject response, or the error message. No response code is inspected here, so
 * the view alone decides whether a reply means success.
 */
package com.evravex.ui.register;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BasePresenter;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter{
    /**
     * Created in the constructor, so each presenter always has its own model and the field is
     * never null.
     */
    private RegisterContract.RegisterModel registerModel;

    public RegisterPresenter() {
        this.registerModel=new RegisterModel();
    }

    @Override
    public void register(String cellphone, String userPwd, String execute, String vCode,String name,String email,String promo) {
        // With no view attached the request is never made, so the caller gets no callback and no
        // loading indicator at all.
        if (!isViewAttached()) return;
        registerModel.register(cellphone, userPwd, execute, vCode,name,email,promo)
                .compose(RxScheduler.<JSONObject>ObservableIoMain())
                .to(mView.<JSONObject>bindAutoDispose())
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears as soon as the subscription starts, before any network
                        // reply.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The whole response body is handed over unchecked, so a server-side
                        // failure still arrives here rather than in onError.
                        mView.onRegisterResponse(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx terminal events are exclusive, so after an error onComplete never
                        // runs; loading must therefore be hidden here too.
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after onNext has delivered the response, so the view sees the
                        // result before loading is hidden.
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void sendVerificationCode(String phoneNum,String type) {
        // Same guard as register: without an attached view nothing is sent.
        if (!isViewAttached()) return;
        registerModel.sendVerificationCode(phoneNum,type)
                .compose(RxScheduler.<JSONObject>ObservableIoMain())
                .to(mView.<JSONObject>bindAutoDispose())
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The code-sending reply is passed through raw, just like the registration
                        // reply.
                        mView.onSendCodeResponse(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
