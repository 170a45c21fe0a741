/*
 * Hands page number, size and code, unchanged, to the RetrofitClient API and returns its
 * Observable without subscribing.
 */
package com.evravex.ui.fragments.earningsrecord;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.EarningsRecord;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class EarningsRecordModelImpl implements EarningsRecordContract.EarningsRecordModel {
    @Override
    public Observable<BasePageArrayBean<EarningsRecord>> getEarningsRecord(int pageNo, int pageSize, String code) {

        return RetrofitClient.getInstance().getApi().getEarningsRecord(pageNo,pageSize,code);
    }
}
