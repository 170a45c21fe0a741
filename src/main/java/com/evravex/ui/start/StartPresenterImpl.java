/*
 * Fetches the wallet through the shared wallet model, running the work on IO and delivering
 * results on the main thread. It reports only the reply code, or the error message, back to the
 * start view.
 */
package com.evravex.ui.start;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Wallet;
import com.evravex.net.RxScheduler;
import com.evravex.ui.mywallet.WalletContract;
import com.evravex.ui.mywallet.WalletModelImpl;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StartPresenterImpl extends BasePresenter<StartContract.StartView> implements StartContract.StartPresenter {
    private WalletContract.WalletModel model  = new WalletModelImpl();

    @Override
    public void getWallet() {
        // With no view attached nothing is requested, so neither view callback fires.
        if (!isViewAttached()) return;
        model.getWallet()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Wallet>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<Wallet> walletBaseObjectBean) {
                        // The wallet body is dropped; the view decides session validity from the
                        // code alone.
                        mView.getWalletCode(walletBaseObjectBean.getCode());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The message may be null; StartActivity ignores it and clears the session
                        // regardless.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
