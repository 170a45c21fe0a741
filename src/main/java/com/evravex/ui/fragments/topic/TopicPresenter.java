/*
 * Loads topic pages and follows or unfollows members on behalf of TopicView. Each call returns
 * early when no view is attached, schedules the request through RxScheduler.ObservableIoMain,
 * binds it to the view's lifetime and treats code 0 as success. Listing goes through the topic
 * model and reports failures to getTopicFailed. Follow actions go through the shared author model,
 * show a loading indicator and report failures to the generic onError.
 */
package com.evravex.ui.fragments.topic;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.FollowRes;
import com.evravex.bean.Topic;
import com.evravex.net.RxScheduler;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TopicPresenter extends BasePresenter<TopicContract.TopicView> implements TopicContract.TopicPresenter {

    private TopicContract.TopicModel model = new TopicModel();
    private AuthorContract.AuthorModel authorModel = new AuthorModelImpl();

    @Override
    public void getTopic(int page, int limit, String content, String sort, String userId) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is used here; the fragment's refresh layout shows progress instead
        // and is closed in both getTopicSuccess and getTopicFailed.
        model.getTopic(page, limit, content, sort, userId).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BasePageArrayBean<Topic>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BasePageArrayBean<Topic> basePageArrayBean) {
                if (basePageArrayBean.getCode() == 0) {
                    // Only the content list inside the page wrapper is passed on; the view tracks
                    // the page number itself.
                    mView.getTopicSuccess(basePageArrayBean.getData().getContent());
                } else {
                    mView.getTopicFailed(basePageArrayBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors and nonzero codes both reach getTopicFailed, so the fragment
                // can roll back its page number either way.
                mView.getTopicFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void followAuthor(Long id) {
        if (!isViewAttached()) {
            return;
        }
        // The id is the topic's member id, as passed in by the fragment's click handler.
        authorModel.followAuthor(id).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<FollowRes>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<FollowRes> response) {
                mView.hideLoading();
                if (response.getCode() == 0) {
                    // The view receives only the message; the FollowRes payload is not used.
                    mView.followAuthorSuccess(response.getMessage());
                } else {
                    mView.onError(response.getMessage());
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
    public void cancelFollowAuthor(Long id) {

        if (!isViewAttached()) {
            return;
        }
        // Mirrors followAuthor: the loading indicator is hidden in onNext or onError, and
        // onComplete does nothing.
        authorModel.cancelFollowAuthor(id).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> response) {
                mView.hideLoading();
                if (response.getCode() == 0) {
                    mView.cancelFollowSuccess(response.getMessage());
                } else {
                    mView.onError(response.getMessage());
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
