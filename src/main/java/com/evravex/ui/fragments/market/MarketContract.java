/*
 * Declares the roles for the followed-authors list. The model returns a paged Observable. The
 * presenter fetches a page or cancels a follow. The view receives the list, an error text or a
 * cancel message.
 */
package com.evravex.ui.fragments.market;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.Follow;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface MarketContract {

    interface MarketModel {
        Observable<BasePageArrayBean<Follow>> getFollowAuthors(int pageNo, int pageSize, String musicianId, String memberId, String name);
    }

    interface MarketPresenter {
        void getFollowAuthors(int pageNo, int pageSize, String musicianId, String memberId, String name);

        void cancelFollowAuthor(Long followId);
    }

    interface MarketView extends BaseView {

        void getFollowAuthorsSuccess(List<Follow> follows);

        void getFollowAuthorsFailed(String error);

        void cancelFollowSuccess(String msg);
    }
}
