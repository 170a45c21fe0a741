/*
 * Fetches one reservation's details: it checks for an attached view, gets the model's Observable,
 * applies the RxScheduler transformer and binds it to the view's lifecycle. It then unwraps the
 * BaseObjectBean: code 0 sends the data to the success callback, any other code sends the server
 * message to the failure callback, and transport errors go to onError.
 */
package com.evravex.ui.reservedetails;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.ReservationDetails;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ReservationDetailsPresenterImpl extends BasePresenter<ReservationDetailsContract.ReservationDetailsView> implements ReservationDetailsContract.ReservationDetailsPresenter {
    private ReservationDetailsContract.ReservationDetailsModel model;

    public ReservationDetailsPresenterImpl() {
        this.model = new ReservationDetailsModelImpl();
    }

    @Override
    public void getReservationDetails(Long id) {
        // Without an attached view no request is made and no callback follows.
        if (!isViewAttached()) return;
        model.getReservationDetails(id)
                .compose(RxScheduler.<BaseObjectBean<ReservationDetails>>ObservableIoMain())
                .to(mView.<BaseObjectBean<ReservationDetails>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ReservationDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<ReservationDetails> baseObjectBean) {
                        // Loading is hidden before dispatch, and again in onComplete, so a normal
                        // reply calls hideLoading twice.
                        mView.hideLoading();
                        // Code 0 is the only success value; any other code, even with data
                        // present, is reported as failure.
                        if(baseObjectBean.getCode()==0){
                            mView.getReservationDetailsSuccess(baseObjectBean.getData());
                        }else{
                            mView.getReservationDetailsFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures come here, not to
                        // getReservationDetailsFailed, so the view reports them through its
                        // generic onError.
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
