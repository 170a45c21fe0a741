/*
 * Groups the three roles of the reservation detail screen. The presenter takes an id, the model
 * returns the server's BaseObjectBean wrapper, and the view receives either the unwrapped details
 * or the server's failure message.
 */
package com.evravex.ui.reservedetails;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.ReservationDetails;

import io.reactivex.rxjava3.core.Observable;

public interface ReservationDetailsContract {
    interface ReservationDetailsPresenter{
        void getReservationDetails(Long id);
    }
    interface ReservationDetailsView extends BaseView{
        void getReservationDetailsSuccess(ReservationDetails data);
        void getReservationDetailsFailed(String message);
    }
    interface ReservationDetailsModel{
        Observable<BaseObjectBean<ReservationDetails>> getReservationDetails(Long id);
    }
}
