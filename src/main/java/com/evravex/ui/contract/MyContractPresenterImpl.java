/*
 * Runs the three requests for the contract screens and turns each reply into a view callback.
 * Every method first returns when no view is attached, then applies the shared scheduler
 * transformer, ties the subscription to the view through bindAutoDispose, and subscribes. A reply
 * with code 0 counts as success; any other code, or a thrown error, is passed on with its message.
 * Contract requests go through MyContractModelImpl and author lookups through AuthorModelImpl,
 * both created once in the constructor.
 */
package com.evravex.ui.contract;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.ContractRecord;
import com.evravex.net.RxScheduler;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MyContractPresenterImpl extends BasePresenter<MyContractContract.MyContractView> implements MyContractContract.MyContractPresenter {
    private MyContractContract.MyContractModel model;
    private AuthorContract.AuthorModel authorModel;

    public MyContractPresenterImpl() {
        model = new MyContractModelImpl();
        authorModel = new AuthorModelImpl();
    }

    @Override
    public void getContractRecord(int page, int pageSize) {
        // With no attached view nothing is requested, so no loading indicator or callback follows.
        if (!isViewAttached()) {
            return;
        }
        model.getContractRecord(page, pageSize)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ContractRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the subscription starts, before any reply.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ContractRecord> contractListBean) {
                        // Loading is hidden here and again in onComplete, so a normal reply calls
                        // hideLoading twice.
                        mView.hideLoading();
                        // Example: a code of 0 passes getData to the view, while a code of 1
                        // passes getMessage to onError instead.
                        if (contractListBean.getCode() == 0) {
                            mView.getContractRecordSuccess(contractListBean.getData());
                        } else {
                            mView.onError(contractListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Network and parsing failures arrive here; the throwable's message may be
                        // null and is passed on unchanged.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void cancelDividend(Long memberId, Long id) {
        if (!isViewAttached()) {
            return;
        }
        model.cancelDividend(memberId, id)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> stringBaseObjectBean) {
                        mView.hideLoading();
                        if (stringBaseObjectBean.getCode() == 0) {
                            // Success passes on the message text; the activities shown ignore it
                            // and reload page 1.
                            mView.cancelDividendSuccess(stringBaseObjectBean.getMessage());
                        } else {
                            mView.onError(stringBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // A failed cancel leaves the list as it was; the view only gets the error
                        // message.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getAuthorInfo(Long memberId, String userId) {
        if (!isViewAttached()) {
            return;
        }
        authorModel.getAuthorInfo(memberId, userId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AuthorInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown before the author lookup starts; onNext or onError
                        // hides it again.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<AuthorInfo> authorInfoBaseObjectBean) {
                        mView.hideLoading();
                        if (authorInfoBaseObjectBean.getCode() == 0) {
                            mView.getAuthorInfoSuccess(authorInfoBaseObjectBean.getData());
                        } else {
                            // Unlike the other two requests, a non-zero code goes to
                            // getAuthorInfoFailed rather than onError, so each activity decides
                            // how to report it.
                            mView.getAuthorInfoFailed(authorInfoBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Request errors take the same path as a non-zero code.
                        mView.getAuthorInfoFailed(e.getMessage());
                    }

                    // Nothing is needed here because onNext has already hidden loading for a
                    // normal reply.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
