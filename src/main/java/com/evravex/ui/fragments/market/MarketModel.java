/*
 * Supplies one page of followed authors by passing the query arguments straight to the shared
 * Retrofit API's myFollowAuthors call and returning its Observable unchanged.
 */
package com.evravex.ui.fragments.market;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Follow;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class MarketModel implements MarketContract.MarketModel {
    @Override
    public Observable<BasePageArrayBean<Follow>> getFollowAuthors(int pageNo, int pageSize, String musicianId, String memberId, String name) {
        return RetrofitClient.getInstance().getApi().myFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
    }
}
