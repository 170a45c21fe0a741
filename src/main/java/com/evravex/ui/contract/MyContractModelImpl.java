/*
 * Turns the two contract requests into Observables from the shared Retrofit API with no caching or
 * changes; the presenter subscribes to them.
 */
package com.evravex.ui.contract;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.ContractRecord;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class MyContractModelImpl implements MyContractContract.MyContractModel {
    @Override
    public Observable<BaseObjectBean<ContractRecord>> getContractRecord(int page, int pageSize) {
        return RetrofitClient.getInstance().getApi().getContractRecord(page, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<String>> cancelDividend(Long memberId, Long id) {
        return RetrofitClient.getInstance().getApi().cancelDividend(memberId, id);
    }
}
