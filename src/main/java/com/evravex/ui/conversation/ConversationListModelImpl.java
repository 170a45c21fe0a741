package com.evravex.ui.conversation;

import com.alibaba.fastjson.JSONObject;
import com.evravex.adapter.ServerMessage;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.GetDividend;
import com.evravex.bean.MessagePage;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Passes each call straight to the shared Retrofit API. Nothing is sent until the returned
 * Observable is subscribed.
 */
public class ConversationListModelImpl implements ConversationListContract.ConversationListModel {

    @Override
    public Observable<BaseObjectBean<JSONObject>> getNoticeCount() {
        return RetrofitClient.getInstance().getApi().getNoticeCount();
    }

    @Override
    public Observable<BaseObjectBean<GetDividend>> getCurrent(Long memberId) {
        return RetrofitClient.getInstance().getApi().getCurrent(memberId);
    }

    @Override
    public Observable<BaseArrayBean<ServerMessage>> getServerMessage(String memberIds) {
        return RetrofitClient.getInstance().getApi().getServerMessage(memberIds);
    }

    @Override
    public Observable<BasePageArrayBean<MessagePage>> getMessagePage(String pageNo, String pageSize) {
        return RetrofitClient.getInstance().getApi().getMessagePage(pageNo, pageSize);
    }
}
