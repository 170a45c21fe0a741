/*
 * Pairs a presenter request for one member's cooperation data by year, month and day with the view
 * callbacks for a successful or failed response.
 */
package com.evravex.ui.schedule;

import com.evravex.base.BaseView;
import com.evravex.bean.CooperationConditionsBean;

public interface ScheduleContract {
    interface ScheduleView extends BaseView {
        void getNowCooperationSuccess(CooperationConditionsBean cooperationConditionsBean);
        void getNowCooperationFailed(String error);
    }

    interface SchedulePresenter {
        void getCooperation(String memberId,String year,String month,String day);
    }
}
