/*
 * Runs the creator application request and turns its outcome into view callbacks. apply builds the
 * model's Observable, applies RxScheduler's transformer, ties the subscription to the view's
 * auto-dispose scope and subscribes. Subscription shows the loading indicator, and the first
 * response or error hides it again before reporting success or failure.
 */
package com.evravex.ui.apply;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.ApplyRes;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ApplyCreatorPresenterImpl extends BasePresenter<ApplyCreatorContract.ApplyCreatorView> implements ApplyCreatorContract.ApplyCreatorPresenter {
    private ApplyCreatorContract.ApplyCreatorModel model;

    public ApplyCreatorPresenterImpl() {
        model = new ApplyCreatorModelImpl();
    }

    @Override
    public void apply(String name, String email, String webSite, String ins, String socialAccounts) {
        // Without an attached view no request is made and nothing is reported, so a tap before
        // attachment is silently ignored.
        if (!isViewAttached()) return;
        model.apply(name,email,webSite,ins,socialAccounts)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ApplyRes>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<ApplyRes> baseObjectBean) {
                        mView.hideLoading();
                        // A response code of 0 counts as success and its data goes to
                        // applySuccess; any other code sends the server message to applyFailed.
                        if (baseObjectBean.getCode() == 0) {
                            mView.applySuccess(baseObjectBean.getData());
                        } else {
                            mView.applyFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        // Network and parsing errors reach the view through the same applyFailed
                        // path as server rejections, carrying the exception's message.
                        mView.applyFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
