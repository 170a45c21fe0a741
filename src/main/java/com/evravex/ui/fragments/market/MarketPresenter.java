/*
 * Runs the market screen's two network calls and routes their results to the attached MarketView.
 * Each call returns early when no view is attached. Each one applies RxScheduler.ObservableIoMain
 * and binds the subscription to the view through bindAutoDispose. A response code of 0 counts as
 * success, and any other code is reported with the server's message.
 */
package com.evravex.ui.fragments.market;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Follow;
import com.evravex.net.RxScheduler;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MarketPresenter extends BasePresenter<MarketContract.MarketView> implements MarketContract.MarketPresenter {
    private MarketContract.MarketModel model;
    /**
     * Cancelling a follow reuses the author screen's model rather than MarketModel.
     */
    private AuthorContract.AuthorModel authorModel;

    public MarketPresenter() {
        model = new MarketModel();
        authorModel = new AuthorModelImpl();
    }

    @Override
    public void getFollowAuthors(int pageNo, int pageSize, String musicianId, String memberId, String name) {
        if (!isViewAttached()){
            return;
        }
        model.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name).compose(RxScheduler.ObservableIoMain()).to(mView.<BasePageArrayBean<Follow>>bindAutoDispose()).subscribe(new Observer<BasePageArrayBean<Follow>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BasePageArrayBean<Follow> basePageArrayBean) {
                // Page items come from getData().getContent(); a non-zero code goes to
                // getFollowAuthorsFailed so the fragment can step pageNo back.
                if (basePageArrayBean.getCode() == 0) {
                    mView.getFollowAuthorsSuccess(basePageArrayBean.getData().getContent());
                } else {
                    mView.getFollowAuthorsFailed(basePageArrayBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors go to onError, which shows a toast and stops the refresh
                // indicators but leaves pageNo unchanged.
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void cancelFollowAuthor(Long followId) {
        if (!isViewAttached()){
            return;
        }
        authorModel.cancelFollowAuthor(followId).compose(RxScheduler.ObservableIoMain()).to(mView.<BaseObjectBean<String>>bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator shown here is hidden again in onNext and in onError.
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> baseObjectBean) {
                mView.hideLoading();
                if (baseObjectBean.getCode() == 0) {
                    mView.cancelFollowSuccess(baseObjectBean.getMessage());
                } else {
                    // A non-zero code is shown through the generic onError rather than a dedicated
                    // failure callback.
                    mView.onError(baseObjectBean.getMessage());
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


}
