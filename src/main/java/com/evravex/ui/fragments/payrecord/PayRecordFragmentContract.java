/*
 * Defines the model, view and presenter roles for the paged payment list: the presenter asks the
 * model for an Observable page, then reports to the view through showLoading, hideLoading,
 * recordSuccess and the inherited onError.
 */
package com.evravex.ui.fragments.payrecord;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.PayRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface PayRecordFragmentContract {

    interface PayRecordModel{
        Observable<BasePageArrayBean<PayRecord>> getPayRecord(String status,
                                                              String pageNo,
                                                              String pageSize);
    }

    interface PayRecordView extends BaseView {

        void hideLoading();

        void showLoading();

        void recordSuccess(List<PayRecord> data);

    }

    interface PayRecordPresenter{
        void  getPayRecord(String status,String pageNo,String pageSize);
    }
}
