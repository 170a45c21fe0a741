/*
 * Defines the model, view and presenter roles for the paged order list: the presenter asks the
 * model for an Observable page, then reports to the view through showLoading, hideLoading,
 * recordSuccess and the onError it inherits from BaseView.
 */
package com.evravex.ui.fragments.order;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.OrderDetails;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface OrderFragmentContract {

    interface MyOrderModel{
        Observable<BasePageArrayBean<OrderDetails>> buyRecordList(String pageNo,
                                                                  String pageSize,
                                                                  String status,
                                                                  String orderType);
    }

    interface MyOrderView extends BaseView {
        void hideLoading();

        void showLoading();

        void recordSuccess(List<OrderDetails> data);

    }

    interface MyOrderPresenter{
        void  buyRecordList(String pageNo,String pageSize,String status,String orderType);
    }
}
