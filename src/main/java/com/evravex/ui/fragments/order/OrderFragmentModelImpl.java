/*
 * Fetches one page of order records by passing all four string parameters unchanged to the shared
 * Retrofit API; the presenter decides when to subscribe.
 */
package com.evravex.ui.fragments.order;

import com.evravex.base.BasePageArrayBean;
import com.evravex.bean.OrderDetails;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class OrderFragmentModelImpl implements OrderFragmentContract.MyOrderModel {

    @Override
    public Observable<BasePageArrayBean<OrderDetails>> buyRecordList(String pageNo, String pageSize, String status, String orderType) {
        return RetrofitClient.getInstance().getApi()
                .buyRecordList(pageNo,pageSize,status,orderType);
    }
}
