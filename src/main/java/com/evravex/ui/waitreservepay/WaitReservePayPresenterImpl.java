/*
 * Runs the requests behind WaitReservePayView: each public method checks that a view is attached,
 * starts a call on this screen's model or on the wallet model, applies RxScheduler's transformer
 * and the view's bindAutoDispose converter, and reports the outcome through view callbacks. pay,
 * getPayDetails and cancel show a loading indicator on subscribe and hide it on a value or an
 * error; getBalance shows none. Results wrapped in BaseObjectBean count as successful only when
 * getCode() is 0.
 */
package com.evravex.ui.waitreservepay;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.PayRecord;
import com.evravex.bean.Wallet;
import com.evravex.bean.WxPayBean;
import com.evravex.net.RxScheduler;
import com.evravex.ui.mywallet.WalletContract;
import com.evravex.ui.mywallet.WalletModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class WaitReservePayPresenterImpl extends BasePresenter<WaitReservePayContract.WaitReservePayView> implements WaitReservePayContract.WaitReservePayPresenter {
    /**
     * Source of the pay, cancel and getPayDetails observables; created in the constructor.
     */
    WaitReservePayContract.WaitReservePayModel model;
    /**
     * Model from the mywallet package, used only by getBalance to read the wallet.
     */
    private WalletContract.WalletModel walletModel;

    public WaitReservePayPresenterImpl() {
        model = new WaitReservePayModelImpl();
        walletModel = new WalletModelImpl();
    }

    @Override
    public void pay(String method, String proCode, String proType, String shopping) {
        // mView is read below without a null check, so with no view attached the request is not
        // started at all.
        if (!isViewAttached()) {
            return;
        }
        // showLoading sits in onSubscribe, so it runs as soon as the subscription is made, before
        // any response.
        model.pay(method, proCode, proType, shopping).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<WxPayBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<WxPayBean> payResultCommonBean) {
                mView.hideLoading();
                // Example: code 0 passes getData() to paySuccess; any other code, say 1, sends
                // getMessage() to the generic onError instead.
                if (payResultCommonBean.getCode() == 0) {
                    mView.paySuccess(payResultCommonBean.getData());
                } else {
                    mView.onError(payResultCommonBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                // Transport or parsing failures arrive here and reuse onError with the exception
                // message.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getPayDetails(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.getPayDetails(id).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<PayRecord>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<PayRecord> payResultCommonBean) {
                mView.hideLoading();
                // Unlike pay, a non-zero code goes to getPayDetailsFailed, while thrown errors
                // still go to onError, so the view has two separate failure routes.
                if (payResultCommonBean.getCode() == 0) {
                    mView.getPayDetailsSuccess(payResultCommonBean.getData());
                } else {
                    mView.getPayDetailsFailed(payResultCommonBean.getMessage());
                }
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

    @Override
    public void cancel(String orderNo) {
        if (!isViewAttached()) {
            return;
        }
        model.cancel(orderNo).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                // No code check: any JSONObject received is passed to cancelSuccess, leaving the
                // view to read the outcome from it.
                mView.hideLoading();
                mView.cancelSuccess(jsonObject);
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

    @Override
    public void getBalance() {
        if (!isViewAttached()) {
            return;
        }
        walletModel.getWallet().compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<Wallet>>() {
            // No loading indicator is shown for the balance read.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<Wallet> userBalanceCommonBean) {
                // Only code 0 reaches the view; a non-zero code, and any error through the empty
                // onError below, produce no view callback at all.
                if (userBalanceCommonBean.getCode() == 0) {
                    mView.getBalanceSuccess(userBalanceCommonBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
