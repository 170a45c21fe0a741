package com.evravex.ui.conversation;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMConversation;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.GetDividend;
import com.evravex.bean.MessagePage;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * View, presenter and model of the conversation list. The model is also used by the works feed and
 * the mine tab for their unread badges.
 */
public interface ConversationListContract {

    interface ConversationListView extends BaseView {

        /**
         * The raw reply data; the number of unread notices is under "count".
         */
        void getNoticeCountSuccess(JSONObject jsonObject);

        void getNoticeFailed(String errorMessage);

        void getAllEMConversationSuccess(List<EMConversation> conversations);

        void getAllEMConversationFailed(String errorMessage);

        void getCurrentSuccess(GetDividend getDividend);

        void getCurrentFailed(String errorMessage);

        void getServerMessageSuccess(List<ServerMessage> serverMessages);

        void getServerMessageFailed(String errorMessage);

        void getAuthorInfoSuccess(AuthorInfo authorInfo);

        void getAuthorInfoFailed(String errorMessage);

        void getMessagePageSuccess(List<MessagePage> messagePages);

        void getMessagePageFailed(String errorMessage);
    }

    interface ConversationListPresenter {

        void getNoticeCount();

        /**
         * The chat client's cached conversations, or the server's when the cache is empty.
         */
        void getAllEMConversations();

        void getCurrent(Long id);

        /**
         * memberIds are the chat partners' member ids joined with ",".
         */
        void getServerMessage(String memberIds);

        void getAuthorInfo(Long id, String userType);

        void getMessagePage(String pageNo, String pageSize);
    }

    interface ConversationListModel {

        Observable<BaseObjectBean<JSONObject>> getNoticeCount();

        Observable<BaseObjectBean<GetDividend>> getCurrent(Long id);

        Observable<BaseArrayBean<ServerMessage>> getServerMessage(String memberIds);

        Observable<BasePageArrayBean<MessagePage>> getMessagePage(String pageNo, String pageSize);
    }
}
