/*
 * Fetches an appointment record, changes a reservation's status, prepares a payment order and
 * loads author details, then passes each outcome back to the attached view. Every method follows
 * one pattern. It returns early when no view is attached and takes the request from a model. It
 * applies RxScheduler.ObservableIoMain and ties the subscription to the view's lifetime through
 * bindAutoDispose. A response code of 0 counts as success, and any other code is an error carrying
 * the server message. The author lookup uses the shared author model and its own failure callback;
 * the other three use the appointment-record model and the view's generic onError.
 */
package com.evravex.ui.fragments.reservationinformation;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.AppointmentRecord;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.ReservationOrder;
import com.evravex.net.RxScheduler;
import com.evravex.ui.author.AuthorContract;
import com.evravex.ui.author.AuthorModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class AppointmentRecordPresenterImpl extends BasePresenter<AppointmentRecordContract.AppointmentRecordView> implements AppointmentRecordContract.AppointmentRecordPresenter {
    /**
     * Serves the appointment-record, status and payment requests; getAuthorInfo goes through
     * authorModel below instead.
     */
    AppointmentRecordContract.AppointmentRecordModel model = new AppointmentRecordModelImpl();
    private AuthorContract.AuthorModel authorModel = new AuthorModelImpl();

    public AppointmentRecordPresenterImpl() {
    }


    @Override
    public void getAppointmentRecord(String code) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown for this fetch, so onSubscribe stays empty and nothing
        // needs hiding afterwards.
        model.getAppointmentRecord(code).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<AppointmentRecord>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseObjectBean<AppointmentRecord> response) {
                if (response.getCode() == 0) {
                    mView.getAppointmentRecordSuccess(response.getData());
                } else {
                    mView.onError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }




    @Override
    public void setStatusById(Long id ,Integer status) {
        if (!isViewAttached()) {
            return;
        }
        // The loading indicator opens on subscribe and is closed in onNext, onError and
        // onComplete, so it is hidden whichever way the stream ends. A success calls hideLoading
        // twice, once in onNext and again in onComplete.
        model.setStatusById(id,status).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<String> response) {
                mView.hideLoading();
                if (response.getCode() == 0) {
                    // On success the view gets the server's message text, not the data payload.
                    mView.setStatusByIdSuccess(response.getMessage());
                } else {
                    mView.onError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }




    @Override
    public void payBefore(Long id, Integer channel) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same loading pattern as setStatusById; a code of 0 hands the returned
        // ReservationOrder to payBeforeSuccess.
        model.payBefore(id,channel).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<ReservationOrder>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<ReservationOrder> response) {
                mView.hideLoading();
                if (response.getCode() == 0) {
                    mView.payBeforeSuccess(response.getData());
                } else {
                    mView.onError(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getAuthorInfo(Long id, String memberId) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the other three methods, failures here go to getAuthorInfoFailed rather than
        // onError, whether they are a nonzero code or a thrown error. onComplete does not hide the
        // loading indicator, so it is closed only in onNext or onError.
        authorModel.getAuthorInfo(id,memberId).compose(RxScheduler.ObservableIoMain()).to(mView.bindAutoDispose()).subscribe(new Observer<BaseObjectBean<AuthorInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoading();
            }

            @Override
            public void onNext(BaseObjectBean<AuthorInfo> response) {
                mView.hideLoading();
                if (response.getCode() == 0) {
                    mView.getAuthorInfoSuccess(response.getData());
                } else {
                    mView.getAuthorInfoFailed(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                mView.getAuthorInfoFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
