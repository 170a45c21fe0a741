/*
 * Defines the chat feature's model, view and presenter roles: the presenter calls the model's
 * network methods and reports each result to the view as a success or failed callback.
 */
package com.evravex.ui.custom;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.ChatMessage;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface OnLineCustomerServiceContract {

    interface CustomerServiceModel {

        Observable<BaseObjectBean<String>> sendMessage(String text, String photo);

        Observable<BaseArrayBean<ChatMessage>> requestChattingRecord(Long sequence, int limit);
    }

    interface CustomerServiceView extends BaseView {

        void sendMessageSuccess(String message);

        void sendMessageFailed(String message);

        void uploadImageSuccess(String message);

        void uploadImageFailed(String message);

        /**
         * isLoop is the flag given to the presenter's requestChattingRecord, passed back so the
         * view can tell a poll from a history load.
         */
        void requestChattingRecordSuccess(List<ChatMessage> data,boolean isLoop);

        void requestChattingRecordFailed(String message);
    }

    interface CustomerServicePresenter {
        void sendMessage(String text, String photo);

        void uploadImage(Map<String, RequestBody> body);

        void requestChattingRecord(Long sequence, int limit,boolean isLoop);
    }
}
