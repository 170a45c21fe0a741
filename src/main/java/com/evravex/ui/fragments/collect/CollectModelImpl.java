/*
 * Implements the collect model by handing all four arguments, unchanged, to the API from
 * RetrofitClient.getInstance(). It returns that Observable without subscribing to it.
 */
package com.evravex.ui.fragments.collect;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.OwnerCollect;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class CollectModelImpl implements CollectContract.CollectModel {
    @Override
    public Observable<BasePageArrayBean<OwnerCollect>>
    ownCardPage(
            int pageNo,
            int pageSize,
            String searchText,
            String shipUserId) {
        return RetrofitClient.getInstance()
                .getApi()
                .ownCardPage(
                        pageNo,
                        pageSize,
                        searchText,
                        shipUserId
                );
    }
}
