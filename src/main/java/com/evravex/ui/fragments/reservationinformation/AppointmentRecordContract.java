/*
 * Defines the roles for the appointment-record screen. The presenter loads records by status,
 * changes a record's status, prepares a reservation payment and looks up an author for chat. The
 * view gets one success callback for each action, plus a failure callback for the author lookup.
 * Each model method returns its request as an Observable of a BaseObjectBean wrapper.
 */
package com.evravex.ui.fragments.reservationinformation;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.AppointmentRecord;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.ReservationOrder;

import io.reactivex.rxjava3.core.Observable;

public interface AppointmentRecordContract {
    interface AppointmentRecordView extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void getAppointmentRecordSuccess(AppointmentRecord appointmentRecord);

        void setStatusByIdSuccess(String appointmentRecord);

        void payBeforeSuccess(ReservationOrder reservationOrder);

        void getAuthorInfoSuccess(AuthorInfo authorInfo);

        void getAuthorInfoFailed(String msg);
    }

    interface AppointmentRecordPresenter {
        void getAppointmentRecord(String status);

        /**
         * type carries the target status code; the fragment sends 1 or -1.
         */
        void setStatusById(Long id, Integer type);

        void payBefore(Long id, Integer type);

        /**
         * reservationId and subject identify whose author details to fetch; the fragment passes a
         * contact's user id and an empty subject.
         */
        void getAuthorInfo(Long reservationId, String subject);
    }

    interface AppointmentRecordModel {
        Observable<BaseObjectBean<AppointmentRecord>> getAppointmentRecord(String status);

        Observable<BaseObjectBean<String>> setStatusById(Long id, Integer type);

        Observable<BaseObjectBean<ReservationOrder>> payBefore(Long id, Integer type);
    }
}
