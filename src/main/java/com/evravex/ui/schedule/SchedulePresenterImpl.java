/*
 * Fetches one member's cooperation data through the cooperation-conditions model and reports it to
 * the schedule view. The request is composed with RxScheduler.ObservableIoMain and bound to the
 * view's lifecycle through bindAutoDispose. Loading is shown on subscribe and hidden on every
 * outcome. A response code of 0 passes its data to getNowCooperationSuccess, and any other code
 * passes its message to getNowCooperationFailed.
 */
package com.evravex.ui.schedule;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.net.RxScheduler;
import com.evravex.ui.cooperationconditions.CooperationConditionsContract;
import com.evravex.ui.cooperationconditions.CooperationConditionsModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class SchedulePresenterImpl extends BasePresenter<ScheduleContract.ScheduleView> implements ScheduleContract.SchedulePresenter {
    private CooperationConditionsContract.CooperationConditionsModel mModel;

    public SchedulePresenterImpl() {
        mModel = new CooperationConditionsModelImpl();
    }


    @Override
    public void getCooperation(String memberId,String year,String month,String day) {
        // Requests made while no view is attached are dropped without notice.
        if (!isViewAttached()) {
            return;
        }
        mModel.getCooperation(memberId,year, month,day)
                .compose(RxScheduler.<BaseObjectBean<CooperationConditionsBean>>ObservableIoMain())
                .to(mView.<BaseObjectBean<CooperationConditionsBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CooperationConditionsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CooperationConditionsBean> objectBaseBean) {
                        mView.hideLoading();
                        // Loading is hidden before either callback, whatever the response code.
                        if (objectBaseBean.getCode() == 0) {
                            mView.getNowCooperationSuccess(objectBaseBean.getData());
                        } else {
                            mView.getNowCooperationFailed(objectBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors reach the view's onError with the throwable's message,
                        // not getNowCooperationFailed.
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
