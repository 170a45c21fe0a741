/*
 * Supplies topic pages by passing the arguments straight to the shared RetrofitClient API. Nothing
 * is mapped here; the presenter chooses threads and subscription lifetime.
 */
package com.evravex.ui.fragments.topic;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Topic;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class TopicModel implements TopicContract.TopicModel {


    @Override
    public Observable<BasePageArrayBean<Topic>> getTopic(int page, int limit, String content, String sort, String userId) {
        return RetrofitClient.getInstance().getApi().getTopic(page, limit,
                content, sort, userId);
    }
}
