/*
 * Declares the view, presenter and model roles for the topic list screen. The model only fetches
 * pages of topics; the presenter's follow and unfollow actions are carried out through another
 * model, and their results come back through the view's success callbacks.
 */
package com.evravex.ui.fragments.topic;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Topic;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface TopicContract {
    interface TopicView extends BaseView{
        void getTopicSuccess(List<Topic> topics);
        void getTopicFailed(String message);
        void followAuthorSuccess(String message);
        void cancelFollowSuccess(String message);
    }
    interface TopicPresenter{
        void getTopic(int page,int limit, String content, String sort, String userId);
        void followAuthor(Long id);
        void cancelFollowAuthor(Long id);
    }
    interface TopicModel{
        Observable<BasePageArrayBean<Topic>> getTopic(int page,int limit,String content,String sort,String userId);
    }
}
