package com.evravex.ui.sign;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.CooperationConditionsBean;

import io.reactivex.rxjava3.core.Observable;

/**
 * View, presenter and model of the cooperation invitation form.
 */
public interface InvitationSignContract {

    interface InvitationSignView extends BaseView {

        /**
         * The author's cooperation conditions: price per hour and minimum hours.
         */
        void getCooperationSuccess(CooperationConditionsBean cooperationConditionsBean);

        void cooperationSaveSuccess(String message);
    }

    interface InvitationSignPresenter {

        void getCooperation(String memberId);

        /**
         * Dates are "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss"; the amounts are plain decimal text.
         */
        void cooperationSave(Long fromMemberId, Long toMemberId, String cooperateDate, String startTime, String endTime,
                             String durationHour, String areas, String band, String content, String requirement,
                             String cost, String deposit);
    }

    interface InvitationSignModel {

        Observable<BaseObjectBean<JSONObject>> cooperationSave(Long fromMemberId, Long toMemberId, String cooperateDate,
                                                               String startTime, String endTime, String durationHour,
                                                               String areas, String band, String content,
                                                               String requirement, String cost, String deposit);
    }
}
