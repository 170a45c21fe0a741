/*
 * Forwards each of the three wallet calls to the API object held by the RetrofitClient singleton,
 * leaving threads, reply codes and errors to the subscriber.
 */
package com.evravex.ui.mywallet;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.TXRecord;
import com.evravex.bean.Wallet;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

/**
 * Returns the Retrofit Observables unchanged; nothing is sent until a presenter subscribes.
 */
public class WalletModelImpl implements WalletContract.WalletModel {

    @Override
    public Observable<BaseObjectBean<Wallet>> getWallet() {
        return RetrofitClient.getInstance().getApi().getWallet();
    }

    @Override
    public Observable<BaseObjectBean<JSONObject>> withdrawCount() {
        return RetrofitClient.getInstance().getApi().withdrawCount();
    }

    @Override
    public Observable<BasePageArrayBean<TXRecord>> getTXRecord(int pageNo, int pageSize) {
        // pageNo and pageSize pass through as given; WalletActivity starts at page 1 with size 10.
        return RetrofitClient.getInstance().getApi().getTXRecord(pageNo, pageSize);
    }
}
