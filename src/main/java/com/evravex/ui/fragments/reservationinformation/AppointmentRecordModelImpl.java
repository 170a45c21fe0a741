/*
 * Passes each appointment request unchanged to the API from RetrofitClient.getInstance() and
 * returns its Observable without subscribing. The caller therefore decides the threading and when
 * the request actually runs.
 */
package com.evravex.ui.fragments.reservationinformation;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.AppointmentRecord;
import com.evravex.bean.ReservationOrder;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class AppointmentRecordModelImpl implements AppointmentRecordContract.AppointmentRecordModel {
    @Override
    public Observable<BaseObjectBean<AppointmentRecord>> getAppointmentRecord(String status) {
        return RetrofitClient.getInstance().getApi().getAppointmentRecord(status);
    }

    @Override
    public Observable<BaseObjectBean<String>> setStatusById(Long id, Integer type) {
        return RetrofitClient.getInstance().getApi().setStatusById(id, type);
    }

    @Override
    public Observable<BaseObjectBean<ReservationOrder>> payBefore(Long reservationId, Integer type) {
        return RetrofitClient.getInstance().getApi().payBefore(reservationId, type);
    }
}
