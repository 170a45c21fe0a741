package com.evravex.ui.withdraw;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Wallet;
import com.evravex.bean.WithdrawRes;
import com.evravex.net.RxScheduler;
import com.evravex.ui.mywallet.WalletContract;
import com.evravex.ui.mywallet.WalletModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Fetches the wallet through the wallet module's model and submits withdrawals through
 * WithdrawModelImpl, reporting each result to the attached WithdrawView. Both requests follow the
 * same path: skip if no view is attached, apply the RxScheduler transformer, bind disposal to the
 * view, show loading on subscribe, then treat response code 0 as success and any other code as
 * failure. A transport error on the wallet fetch goes to getWalletFailed, while on withdraw it
 * goes to the view's generic onError.
 */
class WithdrawPresenterImpl extends BasePresenter<WithdrawContract.WithdrawView> implements WithdrawContract.WithdrawPresenter {

    private WithdrawContract.WithdrawModel model;
    private WalletContract.WalletModel walletModel;

    public WithdrawPresenterImpl(){
        model = new WithdrawModelImpl();
        walletModel = new WalletModelImpl();
    }

    /**
     * 获取钱包信息
     */
    @Override
    public void getWallet() {
        // With no view attached this returns silently, so no loading state and no callback follow.
        if (!isViewAttached()) {
            return;
        }
        walletModel.getWallet()
                .compose(RxScheduler.<BaseObjectBean<Wallet>>ObservableIoMain())
                .to(mView.<BaseObjectBean<Wallet>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<Wallet> bean) {
                        mView.hideLoading();
                        // Code 0 is the only success value: the wallet data goes to the view, and
                        // otherwise the server message does.
                        if (bean.getCode() == 0) {
                            mView.getWalletSuccess(bean.getData());
                        } else {
                            mView.getWalletFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.hideLoading();
                        // WithdrawActivity closes the screen for this, the same as for a non-zero
                        // code.
                        mView.getWalletFailed(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 提现
     *
     * @param amount   String
     * @param settleWay int
     * @param password String
     */
    @Override
    public void withdraw(String amount, int settleWay, String password) {
        if (!isViewAttached()) {
            return;
        }
        model.withdraw(amount, settleWay, password)
                .compose(RxScheduler.<BaseObjectBean<WithdrawRes>>ObservableIoMain())
                .to(mView.<BaseObjectBean<WithdrawRes>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WithdrawRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<WithdrawRes> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            // Only the message, not the WithdrawRes data, reaches the view.
                            mView.withdrawSuccess(bean.getMessage());
                        } else {
                            mView.withdrawFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mView.hideLoading();
                        // Unlike getWallet, a transport error here only shows the message and
                        // leaves the screen open.
                        mView.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
