/*
 * Drives the play screen's data requests: each public method asks a model for an Observable,
 * subscribes through the shared RxScheduler transformer and the view's auto-dispose binding, and
 * turns the reply into a callback on the attached PlayView. Three models are used: the play model
 * for works, cart and version, the author model for follow and unfollow, and the conversation-list
 * model for notice counts and server messages. A reply counts as success only when its code is 0,
 * and what happens on other codes differs per method. Conversations come straight from the
 * EMClient chat manager rather than from a model.
 */
package com.evravex.ui.play;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.FollowRes;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.ShoppingCart;
import com.evravex.bean.Works;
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

class PlayPresenterImpl extends BasePresenter<PlayContract.PlayView> implements PlayContract.PlayPresenter {
    private PlayContract.PlayModel model;

    private AuthorContract.AuthorModel authorModel;

    private ConversationListContract.ConversationListModel conversationListModel;

    /**
     * The three model instances are created once here and shared by every request this presenter
     * makes.
     */
    public PlayPresenterImpl() {
        model = new PlayModelImpl();
        authorModel = new AuthorModelImpl();
        conversationListModel = new ConversationListModelImpl();
    }

    /**
     * 获取玩家视频
     *
     * @param pageNo     第几页
     * @param pageSize   每页个数
     * @param categoryId 视频分类ID
     * @param keyword    关键词
     * @param sort       排序方式
     * @param orderBy    排序顺序
     * @param status     视频状态
     * @param startTime  发布时间起
     * @param endTime    发布时间至
     */
    @Override
    public void getWorks(int pageNo, int pageSize, String categoryId, String keyword, String sort, String orderBy, String status, String startTime, String endTime) {
        // Returns without sending the request when no view is attached, since every callback below
        // reports to mView.
        if (!isViewAttached()) return;
        model.getWorks(pageNo, pageSize, categoryId, keyword, sort, orderBy, status, startTime, endTime)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Works>>() {
                    // No loading indicator is shown for this request, unlike the follow and cart
                    // requests.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Works> worksBaseArrayBean) {
                        // Code 0 passes the page's content list to the view; any other code, for
                        // example 1, sends the server message to getWorksFailed instead of the
                        // generic onError.
                        if (worksBaseArrayBean.getCode() == 0) {
                            mView.getWorksSuccess(worksBaseArrayBean.getData().getContent());
                        } else {
                            mView.getWorksFailed(worksBaseArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors, unlike server-side codes, go to the generic
                        // onError with the exception message, which may be null.
                        mView.onError(e.getMessage());
                    }

                    // Nothing is done on completion; each reply is fully handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 关注作者
     *
     * @param authorId 作者ID
     */
    @Override
    public void followAuthor(Long authorId) {
        if (!isViewAttached()) return;
        authorModel.followAuthor(authorId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FollowRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shown here is hidden in both onNext and onError,
                        // so a delivered reply or an error always closes it.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FollowRes> followResBaseObjectBean) {
                        mView.hideLoading();
                        if (followResBaseObjectBean.getCode() == 0) {
                            mView.followAuthorSuccess(followResBaseObjectBean.getMessage());
                        } else {
                            // A non-zero code is reported through the generic onError with the
                            // server message, since PlayView has no follow-failed callback.
                            mView.onError(followResBaseObjectBean.getMessage());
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

    /**
     * 取消关注作者
     *
     * @param authorId 作者ID
     */
    @Override
    public void cancelFollowAuthor(Long authorId) {
        if (!isViewAttached()) return;
        // Mirrors followAuthor, but the reply payload is a plain string and success goes to
        // cancelFollowAuthorSuccess with the server message.
        authorModel.cancelFollowAuthor(authorId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> followResBaseObjectBean) {
                        mView.hideLoading();
                        if (followResBaseObjectBean.getCode() == 0) {
                            mView.cancelFollowAuthorSuccess(followResBaseObjectBean.getMessage());
                        } else {
                            mView.onError(followResBaseObjectBean.getMessage());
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

    /**
     * 获取购物车列表
     *
     * @param pageNo   当前页
     * @param pageSize 页长度
     * @param queryType     购物车属性
     */
    @Override
    public void getShoppingCart(int pageNo, int pageSize, int queryType) {
        if (!isViewAttached()) return;
        model.getShoppingCart(pageNo, pageSize, queryType)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<ShoppingCart>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BasePageArrayBean<ShoppingCart> basePageArrayBean) {
                        // Loading is hidden first so it closes even when the code is non-zero;
                        // such a reply then produces no view callback at all.
                        mView.hideLoading();
                        if (basePageArrayBean.getCode() == 0) {
                            // getData().getContent() unwraps the page bean to its item list; the
                            // page metadata is not passed on.
                            mView.getShoppingCartSuccess(basePageArrayBean.getData().getContent());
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

    /**
     * 查询消息数量
     */
    @Override
    public void getNoticeCount() {
        if (!isViewAttached()) return;
        // No loading indicator here; the notice-count JSON object is handed to the view unchanged
        // when the code is 0 and ignored otherwise.
        conversationListModel.getNoticeCount()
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
     * 查询当前用户的所有会话
     */
    @Override
    public void getAllEMConversations() {
        SPUtils.getBoolValue("IS_FIRST_INSTALL");
        // The local conversation map decides the source: when it is empty the list is fetched from
        // the server, otherwise the locally held conversations are used. Both branches report the
        // same way, so an empty result and any error both reach getAllEMConversationFailed with
        // the same text.
        if (EMClient.getInstance().chatManager().getAllConversations().isEmpty()) {
            //进行网络拉取
            Observable.fromCallable(() ->
                    new ArrayList<>(EMClient.getInstance().chatManager().fetchConversationsFromServer().values())
            )
                    .compose(RxScheduler.ObservableIoMain())
                    .to(mView.bindAutoDispose())
                    .subscribe(new Observer<List<EMConversation>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<EMConversation> emConversationList) {
                            // An empty server result is treated as failure, not as an empty
                            // success list.
                            if (emConversationList.isEmpty()) {
                                mView.getAllEMConversationFailed("暂无消息");
                            } else {
                                mView.getAllEMConversationSuccess(emConversationList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors from the fetch are mapped to the same no-messages text rather
                            // than the exception message.
                            mView.getAllEMConversationFailed("暂无消息");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Rereads the map inside the callable, so the list reflects the conversations present
            // when the subscription runs, not at the emptiness check above.
            Observable.fromCallable(() ->
                    new ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().values())
            )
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
     * 查询公告信息
     *
     * @param messageType 消息类型
     */
    @Override
    public void getServerMessage(String messageType) {
        if (!isViewAttached()) return;
        // The messageType string goes to the model unchanged; only a code-0 reply reaches
        // getServerMessageSuccess, and other codes are dropped without a callback.
        conversationListModel.getServerMessage(messageType)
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
     * 查询版本
     */
    @Override
    public void getServerVerCode() {
        if (!isViewAttached()) return;
        // A non-zero code is dropped here, so the view hears about a failed check only when the
        // request itself errors.
        model.getServerVerCode()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ServerVersion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<ServerVersion> serverVersionBaseObjectBean) {
                        if (serverVersionBaseObjectBean.getCode() == 0) {
                            // The version bean is passed as is; deciding whether an update is
                            // needed is left to the view's getServerVerCodeSuccess.
                            mView.getServerVerCodeSuccess(serverVersionBaseObjectBean.getData());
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

}
