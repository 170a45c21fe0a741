/*
 * Runs the wallet screen's three requests through a common path. Each takes the Observable from
 * WalletModelImpl, applies RxScheduler's IO-to-main transformer, converts it through the view's
 * bindAutoDispose and then subscribes. A code of 0 sends the reply data to the matching success
 * callback, while any other code and any thrown error end in the view's onError. Of the three,
 * only getWallet shows and hides the loading indicator. Each method first checks isViewAttached
 * and does nothing when it is false, since mView is used throughout.
 */
package com.evravex.ui.mywallet;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.TXRecord;
import com.evravex.bean.Wallet;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of the wallet screen. A non-zero code passes the server message to onError, which
 * also stops the refresh spinners.
 */
class WalletPresenterImpl extends BasePresenter<WalletContract.WalletView> implements WalletContract.WalletPresenter {

    /**
     * Built in the constructor, so each presenter has its own WalletModelImpl.
     */
    private WalletContract.WalletModel model;

    public WalletPresenterImpl() {
        model = new WalletModelImpl();
    }

    @Override
    public void getWallet() {
        if (!isViewAttached()) {
            return;
        }
        model.getWallet()
                .compose(RxScheduler.<BaseObjectBean<Wallet>>ObservableIoMain())
                .to(mView.<BaseObjectBean<Wallet>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Wallet> bean) {
                        // Hidden before the code check, so the indicator goes away for error codes
                        // as well as for success; onError below covers thrown failures.
                        mView.hideLoading();
                        // A reply can arrive and still fail: only code 0 counts as success, and
                        // otherwise the server's message is shown.
                        if (bean.getCode() == 0) {
                            mView.getWalletSuccess(bean.getData());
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
    public void withdrawCount() {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator: the balance request already shows one.
        model.withdrawCount()
                .compose(RxScheduler.<BaseObjectBean<JSONObject>>ObservableIoMain())
                .to(mView.<BaseObjectBean<JSONObject>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<JSONObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<JSONObject> bean) {
                        // Passed on as a raw JSONObject; WalletActivity reads the fields by key
                        // and shows zero for any that are missing.
                        if (bean.getCode() == 0) {
                            mView.withdrawCountSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getTXRecord(int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // The refresh layout shows its own spinner, so no loading dialog here.
        model.getTXRecord(pageNo, pageSize)
                .compose(RxScheduler.<BasePageArrayBean<TXRecord>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<TXRecord>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<TXRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BasePageArrayBean<TXRecord> bean) {
                        if (bean.getCode() == 0) {
                            // Unwraps the page object and forwards just its content list.
                            mView.getTXRecordSuccess(bean.getData().getContent());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On the wallet screen this lands in onError, which steps pageNo back, so
                        // a failed load-more requests the same page next time.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
