/*
 * Declares the three roles for the author details screen. AuthorModel returns Observables of
 * wrapped single-object or paged responses. AuthorPresenter exposes requests that return nothing,
 * and AuthorView receives their results through success callbacks plus BaseView's members.
 * AuthorDetailsActivity implements AuthorView and drives AuthorPresenterImpl.
 */
package com.evravex.ui.author;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.FollowRes;
import com.evravex.bean.Portfolio;
import com.evravex.bean.Product;
import com.evravex.bean.Works;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface AuthorContract {
    interface AuthorModel {
        /**
         * memberId is the author being viewed, while userMemberId is the viewer's id, which the
         * activity supplies from getUserOrEmpty or getUser.
         */
        Observable<BaseObjectBean<AuthorInfo>> getAuthorInfo(Long memberId, String userMemberId);

        Observable<BaseObjectBean<FollowRes>> followAuthor(Long memberId);

        Observable<BaseObjectBean<String>> cancelFollowAuthor(Long memberId);

        Observable<BasePageArrayBean<Portfolio>> portfolio(Long memberId, Integer page, Integer pageSize);

        Observable<BasePageArrayBean<Product>> getProductList(int page, int pageSize, String title, String memberId, String categoryIds, String isSold, String mark, String phone);
    }

    interface AuthorPresenter {
        /**
         * getProduct and getWorks take getProductList's filters plus an email argument; the
         * activity passes empty strings for filters it does not use.
         */
        void getProduct(int page, int pageSize, String title, String memberId, String categoryIds, String isSold, String mark, String phone, String email);

        void getWorks(int page, int pageSize, String title, String memberId, String categoryIds, String isSold, String mark, String phone, String email);

        void getAuthorInfo(Long memberId, String userMemberId);

        void followAuthor(Long memberId);

        void cancelFollowAuthor(Long memberId);

        void portfolio(Long memberId, Integer page, Integer pageSize);

        void getProductList(int page, int pageSize, String title, String memberId, String categoryIds, String isSold, String mark, String phone);


    }

    /**
     * Every list callback delivers Works items, even though the model's getProductList emits
     * Product pages.
     */
    interface AuthorView extends BaseView {
        void getAuthorInfoSuccess(AuthorInfo authorInfo);

        void followAuthorSuccess(String message);

        void cancelFollowAuthorSuccess(String message);

        void getPortfolioSuccess(List<Portfolio> portfolios);

        void getProductListSuccess(List<Works> records);

        void getWorksSuccess(List<Works> records);
    }
}
