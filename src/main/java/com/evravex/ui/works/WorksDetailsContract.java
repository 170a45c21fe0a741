/*
 * Groups the three roles of the works details screen: the presenter's requests, the view's result
 * callbacks, and the model's network calls that return RxJava Observables.
 */
package com.evravex.ui.works;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BaseView;
import com.evravex.bean.BuyRes;
import com.evravex.bean.SaleRecord;
import com.evravex.bean.UserInfo;
import com.evravex.bean.WorksDetails;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface WorksDetailsContract {
    /**
     * Most requests are answered on the view by a matching Success or Failed callback, and thrown
     * errors go to BaseView's onError.
     */
    interface WorksPresenter {
        void getWorksDetails(Long productId);

        void getSaleRecord(Long productId, int pageNo, int pageSize);

        void worksBuy(Long productId);

        void getUserInfo();
    }

    interface WorksDetailsView extends BaseView {

        void getWorksSuccess(WorksDetails worksDetails);

        void getWorksFailed(String msg);

        void getSaleRecordSuccess(List<SaleRecord> data);

        void getSaleRecordFailed(String msg);

        void worksBuySuccess(BuyRes buyRes);

        void worksBuyFailed(String msg);

        void getUserInfoSuccess(UserInfo userInfo);
    }

    /**
     * The model has no user-info call. WorksPresenterImpl gets user info from
     * MineContract.MineModel instead.
     */
    interface WorksDetailsModel {
        Observable<BaseObjectBean<WorksDetails>> getWorksDetails(Long productId);

        Observable<BasePageArrayBean<SaleRecord>> getSaleRecord(Long productId, int pageNo, int pageSize);

        Observable<BaseObjectBean<BuyRes>> worksBuy(Long productId);
    }
}
