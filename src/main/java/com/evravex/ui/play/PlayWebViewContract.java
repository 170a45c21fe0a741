/*
 * Declares the play screen's three roles: view callbacks for results, presenter actions started by
 * the screen, and model requests returning Observables. Each presenter action has a model request
 * with the same arguments, and each success callback receives what the presenter extracts from
 * that request's response.
 */
package com.evravex.ui.play;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.FollowRes;
import com.evravex.bean.ShoppingCart;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface PlayWebViewContract {

    interface PlayWebView extends BaseView {
        void followAuthorSuccess(String message);
        void cancelFollowAuthorSuccess(String message);
        void getShoppingCartSuccess(List<ShoppingCart> bean);
    }

    interface PlayWebViewPresenter {
        void followAuthor( Long memberId);
        void cancelFollowAuthor(Long memberId);
        void getShoppingCart(int pageNum,int pageSize, int member_id);
    }

    interface PlayWebViewModel {
        Observable<BaseObjectBean<FollowRes>> followAuthor(Long memberId);
        Observable<BaseObjectBean<String>> cancelFollowAuthor(Long memberId);
        Observable<BasePageArrayBean<ShoppingCart>> getShoppingCart(int pageNum,int pageSize,int member_id);
    }
}
