/*
 * Turns a page request into the API's transferRecord call through the shared RetrofitClient
 * instance. It passes the page number, size and third argument through unchanged and returns the
 * resulting Observable.
 */
package com.evravex.ui.fragments.gift;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.GiftCollect;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class GiftCollectModelImpl implements GiftCollectContract.GiftCollectModel {
    @Override
    public Observable<BasePageArrayBean<GiftCollect>> transferRecord(int pageNo,int pageSize,String nickName) {
        return RetrofitClient.getInstance().getApi().transferRecord(pageNo,pageSize,nickName);
    }
}
