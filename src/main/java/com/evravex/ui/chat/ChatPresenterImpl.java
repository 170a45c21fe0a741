/*
 * Loads chat history for one conversation and updates an appointment record's confirm status,
 * passing each outcome to the attached chat view. Both requests run through
 * RxScheduler.ObservableIoMain and are bound to the view's lifecycle by bindAutoDispose. The
 * history query reads local conversation data only, while the status change goes through the chat
 * model.
 */
package com.evravex.ui.chat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.InvitationStatusBean;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenterImpl extends BasePresenter<ChatContract.ChatView> implements ChatContract.ChatPresenter {
    /**
     * Created in the constructor; supplies the status-update observable.
     */
    private ChatContract.ChatModel model;

    public ChatPresenterImpl() {
        this.model = new ChatModelImpl();
    }

    @Override
    public void getConversation(String msgId, String userName, int msgCount) {
        // fromCallable defers the lookup until subscription, so the reads and mark-as-read run on
        // the scheduler chosen by the compose step rather than the caller's thread.
        Observable.fromCallable(() -> {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userName);
            // This runs before the count check, so every load clears the unread count even when
            // nothing is returned.
            conversation.markAllMessagesAsRead();
            // msgCount is the number of messages the caller already holds; when it reaches the
            // conversation's total, an empty list signals the end. For example, 25 held of 25
            // total returns empty.
            if (msgCount >= conversation.getAllMsgCount()){
                return new ArrayList<EMMessage>();
            } else {
                // An empty msgId means a first load, returning the messages the conversation
                // currently holds; otherwise up to 10 messages are loaded from the database
                // relative to msgId.
                if (msgId.isEmpty()) {
                    return conversation.getAllMessages();
                } else {
                  return conversation.loadMoreMsgFromDB(msgId, 10);
                }
            }
        }).compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<List<EMMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<EMMessage> messages) {
                        mView.getEMMessageSuccess(messages);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported as an empty success, so the view treats them like
                        // having no more messages.
                        mView.getEMMessageSuccess(new ArrayList<EMMessage>());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setappointRecordStatus(Long appointmentRecordId, Integer confirmStatus) {
        // Skips the request when no view is attached, since every callback dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        model.setappointRecordStatus(appointmentRecordId, confirmStatus)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<InvitationStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<InvitationStatusBean> InvitationStatusBeanBaseObjectBean) {
                        // A code of 0 means success; any other code sends the server message to
                        // the failure callback.
                        if (InvitationStatusBeanBaseObjectBean.getCode() == 0) {
                            mView.setappointRecordStatusSuccess(InvitationStatusBeanBaseObjectBean.getData());
                        } else {
                            mView.setappointRecordStatusFail(InvitationStatusBeanBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions share the failure callback; getMessage can be null.
                        mView.setappointRecordStatusFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
}
