/*
 * Declares the profile screen's contract. The presenter loads the user, an author profile, chat
 * conversations, server messages and notice counts. The view receives each result through a
 * matching success or failure callback. The model declares only the user-info request, returned as
 * an Observable.
 */
package com.evravex.ui.fragments.mine;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMConversation;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface MineContract {

    interface MineView extends BaseView {
        void getUserInfoSuccess(UserInfo userBean);

        void getUserInfoFailed(String error);

        void getAuthorInfoSuccess(AuthorInfo authorInfo);

        void getAuthorInfoFailed(String error);

        void getAllEMConversationSuccess(List<EMConversation> list);

        void getAllEMConversationFailed(String error);


        void getServerMessageSuccess(List<ServerMessage> list);

        void getServerMessageFailed(String error);

        /**
         * Notice counts arrive as a raw fastjson JSONObject rather than a typed bean.
         */
        void getNoticeCountSuccess(JSONObject jsonObject);

        void getNoticeFailed(String error);
    }

    interface MinePresenter {
        void getUserInfo();

        void getAuthorInfo(Long authorId, String memberId);

        void getAllEMConversations();

        void getServerMessage(String serverId);

        void getNoticeCount();

    }

    interface MineModel {
        Observable<BaseObjectBean<UserInfo>> getUserInfo();

    }
}
