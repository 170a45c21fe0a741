/*
 * Loads one reservation by id by calling the shared Retrofit API, and returns the wrapped response
 * Observable unsubscribed so the presenter can schedule and bind it.
 */
package com.evravex.ui.reservedetails;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.ReservationDetails;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class ReservationDetailsModelImpl implements ReservationDetailsContract.ReservationDetailsModel {
    @Override
    public Observable<BaseObjectBean<ReservationDetails>> getReservationDetails(Long id) {
        return RetrofitClient.getInstance().getApi().getReservationDetails(id);
    }
}
