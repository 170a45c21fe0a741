/*
 * Declares the chat screen's view, presenter and model roles: the presenter loads history, changes
 * an invitation status and reports back through the view callbacks, and the model returns the
 * status change as an RxJava Observable.
 */
package com.evravex.ui.chat;

import com.hyphenate.chat.EMMessage;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.InvitationStatusBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ChatContract {
    interface ChatView extends BaseView {
        void getEMMessageSuccess(List<EMMessage> emMessages);

        void setappointRecordStatusSuccess(InvitationStatusBean invitationStatusBean);

        void setappointRecordStatusFail(String msg);
    }

    interface ChatPresenter {
        void getConversation(String startMsgId, String username, int pageSize);

        void setappointRecordStatus(Long id, Integer Status);

    }

    interface ChatModel {
        Observable<BaseObjectBean<InvitationStatusBean>> setappointRecordStatus(Long id, Integer status);
    }
}
