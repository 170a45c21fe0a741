/*
 * Declares the presenter, model and view roles for paged EarningsRecord lists, where code is a
 * filter string sent along with page number and size. The view adds a success callback and
 * redeclares showLoading and hideLoading from BaseView.
 */
package com.evravex.ui.fragments.earningsrecord;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.EarningsRecord;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface EarningsRecordContract {
    interface EarningsRecordPresenter {
        void getEarningsRecord(int pageNo, int pageSize, String code);

    }

    interface EarningsRecordModel {
        Observable<BasePageArrayBean<EarningsRecord>>
        getEarningsRecord(int pageNo, int pageSize, String code);

    }

    interface EarningsRecordView extends BaseView {

        void getEarningsRecordSuccess(List<EarningsRecord> earningsRecordList);

        @Override
        void hideLoading();

        @Override
        void showLoading();

    }
}
