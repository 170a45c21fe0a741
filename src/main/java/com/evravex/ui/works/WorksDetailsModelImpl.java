/*
 * Answers each model call by returning the matching call on the API from
 * RetrofitClient.getInstance(), with the arguments passed through unchanged.
 */
package com.evravex.ui.works;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.BuyRes;
import com.evravex.bean.SaleRecord;
import com.evravex.bean.WorksDetails;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class WorksDetailsModelImpl implements WorksDetailsContract.WorksDetailsModel {
    @Override
    public Observable<BaseObjectBean<WorksDetails>> getWorksDetails(Long productId) {
        // The Observable is returned without being subscribed. The presenter subscribes to it,
        // schedules it and checks the response code.
        return RetrofitClient.getInstance().getApi().getWorksDetails(productId);
    }

    @Override
    public Observable<BasePageArrayBean<SaleRecord>> getSaleRecord(Long productId, int pageNo, int pageSize) {
        return RetrofitClient.getInstance().getApi().getSaleRecord(productId, pageNo, pageSize);
    }

    @Override
    public Observable<BaseObjectBean<BuyRes>> worksBuy(Long productId) {
        return RetrofitClient.getInstance().getApi().worksBuy(productId);
    }


}
