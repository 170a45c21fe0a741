/*
 * Turns wait-pay screen requests into network calls and hands each result back to the attached
 * view. Every request is skipped when no view is attached; otherwise its observable is composed
 * with RxScheduler.ObservableIoMain and converted with the view's bindAutoDispose before
 * subscribing. Payment, order and cancel calls go to the wait-pay model and wrap the request in
 * showLoading and hideLoading. The balance query goes to the wallet model and shows no loading
 * indicator. A response code of 0 counts as success, and a thrown error reaches the view as its
 * message.
 */
package com.evravex.ui.waitpay;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.OrderDetails;
import com.evravex.bean.Wallet;
import com.evravex.bean.WxPayBean;
import com.evravex.net.RxScheduler;
import com.evravex.ui.mywallet.WalletContract;
import com.evravex.ui.mywallet.WalletModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class WaitPayPresenterImpl extends BasePresenter<WaitPayContract.WaitPayView> implements WaitPayContract.WaitPayPresenter {

    WaitPayContract.WaitPayModel model = new WaitPayModelImpl();
    /**
     * Balance lookups reuse the wallet screen's model, so getBalance depends on WalletModelImpl
     * rather than on the wait-pay model.
     */
    private WalletContract.WalletModel walletModel = new WalletModelImpl();

    public WaitPayPresenterImpl() {
    }

    @Override
    public void pay(String id, String type, String payType, String payPassword) {
        // Every request starts with this guard: with no view attached nothing is sent, because
        // each callback below dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        model.pay(id, type, payType, payPassword)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WxPayBean>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<WxPayBean> bean) {
                        mView.hideLoading();
                        // Code 0 passes the WxPayBean payload to paySuccess; any other code shows
                        // the server message through onError instead.
                        if (bean.getCode() == 0) {
                            mView.paySuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMessage());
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
    public void getOrderInfo(String orderNum) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrderInfo(orderNum)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<OrderDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<OrderDetails> bean) {
                        mView.hideLoading();
                        // A non-zero code goes to getOrderFailed rather than onError, so the view
                        // gets server rejections through a different callback from transport
                        // errors.
                        if (bean.getCode() == 0) {
                            mView.getOrderSuccess(bean.getData());
                        } else {
                            mView.getOrderFailed(bean.getMessage());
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
    public void cancel(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.cancel(id)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(JSONObject object) {
                        // There is no code check here: whatever JSONObject the model emits goes to
                        // cancelSuccess unchanged, and only a thrown error is reported as a
                        // failure.
                        mView.hideLoading();
                        mView.cancelSuccess(object);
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
        walletModel.getWallet()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Wallet>>() {
                    // The balance query does not call showLoading, so there is nothing to hide in
                    // the callbacks below.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<Wallet> bean) {
                        // Only code 0 updates the balance; other codes, and errors (onError below
                        // is empty), leave the view unchanged.
                        if (bean.getCode() == 0) {
                            mView.getBalanceSuccess(bean.getData());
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
