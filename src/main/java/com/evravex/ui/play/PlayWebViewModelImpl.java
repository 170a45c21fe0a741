/*
 * Builds the three play-screen requests by passing each call's arguments unchanged to the API
 * object from RetrofitClient's shared instance. Each method returns that Observable as given,
 * without subscribing or adding schedulers; the presenter does both.
 */
package com.evravex.ui.play;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.FollowRes;
import com.evravex.bean.ShoppingCart;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class PlayWebViewModelImpl implements PlayWebViewContract.PlayWebViewModel {
    @Override
    public Observable<BaseObjectBean<FollowRes>> followAuthor(Long memberId) {
        return RetrofitClient.getInstance().getApi().followAuthor(memberId);
    }

    @Override
    public Observable<BaseObjectBean<String>> cancelFollowAuthor(Long memberId) {
        return RetrofitClient.getInstance().getApi().cancelFollowAuthor(memberId);
    }

    /**
     * pageNum, pageSize and member_id are forwarded in the same order they arrive.
     */
    @Override
    public Observable<BasePageArrayBean<ShoppingCart>> getShoppingCart(int pageNum, int pageSize, int member_id) {
        return RetrofitClient.getInstance().getApi().getShoppingCart(pageNum,pageSize,member_id);
    }

}
