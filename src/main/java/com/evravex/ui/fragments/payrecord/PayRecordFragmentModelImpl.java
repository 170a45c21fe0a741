/*
 * Fetches one page of payment records by passing status, pageNo and pageSize unchanged to the
 * shared Retrofit API; the presenter decides when to subscribe.
 */
package com.evravex.ui.fragments.payrecord;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.PayRecord;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class PayRecordFragmentModelImpl implements PayRecordFragmentContract.PayRecordModel{

    @Override
    public Observable<BasePageArrayBean<PayRecord>> getPayRecord(String status, String pageNo, String pageSize) {
        return RetrofitClient.getInstance().getApi().getPayRecord(status,pageNo,pageSize);
    }
}
