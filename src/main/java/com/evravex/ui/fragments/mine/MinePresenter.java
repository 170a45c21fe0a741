/*
 * Loads the data for the mine screen and reports each result to the attached
 * MineContract.MineView. User info, author info, the notice count and server messages come from
 * three model objects, while chat conversations come from the EMClient chat manager. Every request
 * first checks isViewAttached and does nothing if the view is gone. It then composes
 * RxScheduler.ObservableIoMain and passes the stream through mView.bindAutoDispose. For the
 * network calls, a response code of 0 counts as success and hands getData to the view; any other
 * code, or a thrown error, sends a message to a matching failure callback.
 */
package com.evravex.ui.fragments.mine;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.UserInfo;
import com.evravex.net.RxScheduler;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorModelImpl;
import com.evravex.ui.conversation.ConversationListContract;
import com.evravex.ui.conversation.ConversationListModelImpl;
import com.evravex.utils.SPUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BasePresenter<MineContract.MineView> implements MineContract.MinePresenter {
    /**
     * Each model is created once in the constructor and reused for every request; ConversModel
     * serves both the notice count and the server messages.
     */
    private MineContract.MineModel model;
    private AuthorContract.AuthorModel authorModel;
    private ConversationListContract.ConversationListModel ConversModel;

    public MinePresenter() {
        this.model = new MineModel();
        authorModel = new AuthorModelImpl();
        ConversModel = new ConversationListModelImpl();
    }

    /**
     * This is the only request that drives the loading indicator. It calls showLoading on
     * subscribe and hideLoading in both onNext and onError, so the indicator is cleared whichever
     * way the request ends.
     */
    @Override
    public void getAuthorInfo(Long authorId, String source) {
        if (!isViewAttached()) return;
        authorModel.getAuthorInfo(authorId, source)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AuthorInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<AuthorInfo> authorInfoBaseObjectBean) {
                        mView.hideLoading();
                        if (authorInfoBaseObjectBean.getCode() == 0) {
                            mView.getAuthorInfoSuccess(authorInfoBaseObjectBean.getData());
                        } else {
                            mView.getAuthorInfoFailed(authorInfoBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Throwable.getMessage() can return null, so the failure callbacks here
                        // and below must accept a null message.
                        mView.getAuthorInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows no loading indicator. A non-zero code goes to getUserInfoFailed, while a thrown error
     * goes to the view's general onError, so the view sees the two kinds of failure through
     * different callbacks.
     */
    @Override
    public void getUserInfo() {
        if (!isViewAttached()) return;
        model.getUserInfo()
        .compose(RxScheduler.ObservableIoMain())
        .to(mView.bindAutoDispose())
        .subscribe(new Observer<BaseObjectBean<UserInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<UserInfo> userInfoBaseObjectBean) {
                if (userInfoBaseObjectBean.getCode() == 0) {
                    mView.getUserInfoSuccess(userInfoBaseObjectBean.getData());
                }else {
                    mView.getUserInfoFailed(userInfoBaseObjectBean.getMessage());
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

    /**
     * A non-zero code and a thrown error both end in getNoticeFailed. On success the JSONObject is
     * passed on as it is, so the view has to read the counts out of it itself.
     */
    @Override
    public void getNoticeCount() {
        if (!isViewAttached())return;
        ConversModel.getNoticeCount()
        .compose(RxScheduler.ObservableIoMain())
        .to(mView.bindAutoDispose())
        .subscribe(new Observer<BaseObjectBean<JSONObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<JSONObject> jsonObjectBaseObjectBean) {
                if (jsonObjectBaseObjectBean.getCode() == 0) {
                    mView.getNoticeCountSuccess(jsonObjectBaseObjectBean.getData());
                }else {
                    mView.getNoticeFailed(jsonObjectBaseObjectBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.getNoticeFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads conversations from the local chat cache when it holds any, and otherwise asks the chat
     * server. Either way the view gets a List of the map's values, or the same fixed failure text
     * when that list is empty or the read throws.
     */
    @Override
    public void getAllEMConversations() {
        if (!isViewAttached()) return;
        SPUtils.getBoolValue("IS_FIRST_INSTALL");
        // This emptiness check runs on the calling thread when the method is invoked, not inside
        // the stream, so it picks the source once per call.
        if (EMClient.getInstance().chatManager().getAllConversations().isEmpty()) {
            // fromCallable delays the server fetch until subscription and turns anything it throws
            // into onError, which reports the same text as an empty result.
            Observable.fromCallable(() -> new ArrayList<EMConversation>(EMClient.getInstance().chatManager().fetchConversationsFromServer().values()))
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<List<EMConversation>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<EMConversation> emConversationList) {
                        if (emConversationList.isEmpty()) {
                            mView.getAllEMConversationFailed("暂无消息");
                        } else {
                            mView.getAllEMConversationSuccess(emConversationList);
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
        }else {
            // The local map's values are copied into a new ArrayList inside the callable, so the
            // observer receives its own list instead of a view of the chat manager's map.
            Observable.fromCallable(() -> {
                List<EMConversation> emConversations = new ArrayList<EMConversation>(EMClient.getInstance().chatManager().getAllConversations().values());
                return emConversations;
            })
                    .compose(RxScheduler.ObservableIoMain())
                    .to(mView.bindAutoDispose())
                    .subscribe(new Observer<List<EMConversation>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<EMConversation> emConversationList) {
                            if (emConversationList.isEmpty()) {
                                mView.getAllEMConversationFailed("暂无消息");
                            } else {
                                mView.getAllEMConversationSuccess(emConversationList);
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

    /**
     * Passes s to ConversModel unchanged. On code 0 the array payload from getData goes to
     * getServerMessageSuccess; otherwise the response message goes to getServerMessageFailed, as
     * does a thrown error's message.
     */
    @Override
    public void getServerMessage(String s) {
        if (!isViewAttached()) return;
        ConversModel.getServerMessage(s)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ServerMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<ServerMessage> serverMessageBaseArrayBean) {
                        if (serverMessageBaseArrayBean.getCode() == 0) {

                            mView.getServerMessageSuccess(serverMessageBaseArrayBean.getData());
                        }else {
                            mView.getServerMessageFailed(serverMessageBaseArrayBean.getMessage());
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


}
