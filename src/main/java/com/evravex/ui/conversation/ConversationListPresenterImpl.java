/*
 * Presenter for the conversation list screen: it fetches data for its view and reports each
 * outcome through paired success and failure callbacks. Most methods first return early when no
 * view is attached. They then take an Observable from the conversation model or the author model,
 * apply RxScheduler.ObservableIoMain(), tie the subscription to the view with bindAutoDispose(),
 * and branch on the response code, where 0 means success. Conversations are the exception: they
 * come from the Hyphenate chat manager instead of a model, read from the local cache when it holds
 * any and otherwise fetched from the server.
 */
package com.evravex.ui.conversation;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.GetDividend;
import com.evravex.bean.MessagePage;
import com.evravex.net.RxScheduler;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorModelImpl;
import com.evravex.utils.SPUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ConversationListPresenterImpl extends BasePresenter<ConversationListContract.ConversationListView> implements ConversationListContract.ConversationListPresenter{

    /**
     * Author model, used only by getAuthorInfo and created with the presenter, so each presenter
     * instance has its own.
     */
    private AuthorContract.AuthorModel authorModel = new AuthorModelImpl();
    /**
     * Conversation model behind the notice count, dividend, server message and message page
     * requests.
     */
    private ConversationListContract.ConversationListModel model = new ConversationListModelImpl();

    @Override
    public void getNoticeCount() {
        // Skips the request when no view is attached, since every callback below writes to mView.
        if(!isViewAttached())return;
        model.getNoticeCount()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<JSONObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<JSONObject> result) {
                        // A code of 0 marks success; any other code sends the server's message to
                        // the failure callback in place of the data.
                        if(result.getCode()==0){
                            mView.getNoticeCountSuccess(result.getData());
                        }else {
                            mView.getNoticeFailed(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors reach the same failure callback as a
                        // non-zero code, carrying the exception message, which can be null.
                        mView.getNoticeFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getAllEMConversations() {
        SPUtils.getBoolValue("IS_FIRST_INSTALL");
        // The source depends only on whether the local chat cache holds any conversation at all,
        // so a single cached conversation means the server is not asked here. fromCallable defers
        // the server fetch until subscription, so it runs on the scheduler the transformer picks,
        // and any exception it throws arrives in onError.
        if(EMClient.getInstance().chatManager().getAllConversations().isEmpty()){
            // nothing cached locally, so load the conversations from the server
            Observable.fromCallable(()->new ArrayList<>(EMClient.getInstance().chatManager().fetchConversationsFromServer().values()))
                    .compose(RxScheduler.ObservableIoMain())
                    .to(mView.bindAutoDispose())
                    .subscribe(new Observer<List<EMConversation>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<EMConversation> value) {
                            // An empty server result is reported with the same fixed message as an
                            // error, so the view cannot tell no conversations apart from a failed
                            // fetch.
                            if(value.isEmpty()){
                                mView.getAllEMConversationFailed("暂无消息");
                            }else {
                                mView.getAllEMConversationSuccess(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any fetch failure, including one thrown inside the callable, is
                            // reported with the fixed message, not the exception text.
                            mView.getAllEMConversationFailed("暂无消息");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            // Copies the cached map's values into a new list so the Observer receives a List; the
            // cache is read when the Observable is subscribed, not when this line runs.
            Observable.fromCallable(()->new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values()))
                    .compose(RxScheduler.ObservableIoMain())
                    .to(mView.bindAutoDispose())
                    .subscribe(new Observer<List<EMConversation>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<EMConversation> value) {
                            // The cache was non-empty at the check above, but it is read again at
                            // subscription, so this still covers the case where it has emptied
                            // since then.
                            if(value.isEmpty()){
                                mView.getAllEMConversationFailed("暂无消息");
                            }else {
                                mView.getAllEMConversationSuccess(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.getAllEMConversationFailed("暂无消息");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void getCurrent(Long id) {
        if(!isViewAttached())return;
        // Loads the GetDividend record for the given id and hands its data to getCurrentSuccess
        // when the code is 0.
        model.getCurrent(id)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<GetDividend>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<GetDividend> result) {
                        if(result.getCode()==0){
                            mView.getCurrentSuccess(result.getData());
                        }else {
                            mView.getCurrentFailed(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getCurrentFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getServerMessage(String userId) {
        if(!isViewAttached())return;
        // On success the list from getData() goes to the view as it is, with no empty check here.
        model.getServerMessage(userId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ServerMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ServerMessage> result) {
                        if(result.getCode()==0){
                            mView.getServerMessageSuccess(result.getData());
                        }else {
                            mView.getServerMessageFailed(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getServerMessageFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getAuthorInfo(Long id, String userType) {
        if(!isViewAttached())return;
        // Uses the author model rather than the conversation model, and is the only request here
        // that drives the loading indicator.
        authorModel.getAuthorInfo(id,userType)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AuthorInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown at subscription, before any response arrives, and
                        // hidden again in both onNext and onError so that either outcome clears
                        // it.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<AuthorInfo> authorInfo) {
                        mView.hideLoading();
                        if(authorInfo.getCode() == 0){
                            mView.getAuthorInfoSuccess(authorInfo.getData());
                        }else {
                            mView.getAuthorInfoFailed(authorInfo.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.getAuthorInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMessagePage(String pageNum, String pageSize) {
        if(!isViewAttached())return;
        // pageNum and pageSize pass to the model as strings, with no numeric or range check here.
        model.getMessagePage(pageNum,pageSize)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<MessagePage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<MessagePage> result) {
                        if(result.getCode()==0){
                            // Unwraps the page envelope and passes only its content list, so the
                            // response's paging fields do not reach the view.
                            mView.getMessagePageSuccess(result.getData().getContent());
                        }else {
                            mView.getMessagePageFailed(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getMessagePageFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
