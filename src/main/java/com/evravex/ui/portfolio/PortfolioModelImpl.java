/*
 * Turns each portfolio request into an Observable from RetrofitClient's shared API, passing every
 * argument through unchanged.
 */
package com.evravex.ui.portfolio;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.Portfolio;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Passes each call straight to the shared Retrofit API. Nothing is sent until the returned
 * Observable is subscribed.
 */
public class PortfolioModelImpl implements PortfolioContract.PortfolioModel {

    @Override
    public Observable<BasePageArrayBean<Portfolio>> portfolio(Long memberId, Integer pageNo, Integer pageSize) {
        // pageNo and pageSize are forwarded as given; PortfolioActivity sends 1 and 100.
        return RetrofitClient.getInstance().getApi().portfolio(memberId, pageNo, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<String>> savePortfolio(Long memberId, Long id, String[] images) {
        // A null id is forwarded as is; the contract treats that as adding new entries.
        return RetrofitClient.getInstance().getApi().savePortfolio(memberId, id, images);
    }

    @Override
    public Observable<BaseObjectBean<String>> deletePortfolio(Long memberId, String ids) {
        // ids is forwarded as the comma-joined string the contract describes.
        return RetrofitClient.getInstance().getApi().deletePortfolio(memberId, ids);
    }
}
