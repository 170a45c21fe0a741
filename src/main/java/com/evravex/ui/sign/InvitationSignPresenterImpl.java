/*
 * Drives the invitation screen with two requests: reading the author's cooperation conditions and
 * saving the invitation. Each request first checks that a view is attached, runs through
 * RxScheduler.ObservableIoMain, and passes through the view's bindAutoDispose converter. The same
 * callback sequence handles both: loading shows on subscribe and is hidden by the first result or
 * error. A response counts as success only when its wrapper code is 0.
 */
package com.evravex.ui.sign;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.net.RxScheduler;
import com.evravex.ui.cooperationconditions.CooperationConditionsContract;
import com.evravex.ui.cooperationconditions.CooperationConditionsModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Reads the author's conditions through the cooperation-conditions model and sends the invitation
 * through InvitationSignModelImpl. A non-zero code or a transport error reaches the view's onError.
 */
public class InvitationSignPresenterImpl extends BasePresenter<InvitationSignContract.InvitationSignView> implements InvitationSignContract.InvitationSignPresenter {

    /**
     * Both models are created in the constructor and never reassigned, so they are non-null for
     * the presenter's whole life.
     */
    private InvitationSignContract.InvitationSignModel model;
    private CooperationConditionsContract.CooperationConditionsModel cooperationModel;

    public InvitationSignPresenterImpl() {
        model = new InvitationSignModelImpl();
        cooperationModel = new CooperationConditionsModelImpl();
    }

    @Override
    public void getCooperation(String memberId) {
        // With no view there is nowhere to show loading or a result, so the request is not built
        // at all.
        if (!isViewAttached()) {
            return;
        }
        // Empty year, month and day ask for the conditions without a chosen date.
        cooperationModel.getCooperation(memberId, "", "", "")
                .compose(RxScheduler.<BaseObjectBean<CooperationConditionsBean>>ObservableIoMain())
                .to(mView.<BaseObjectBean<CooperationConditionsBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CooperationConditionsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears before the request goes out; onNext and onError each
                        // hide it, and onComplete does nothing.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CooperationConditionsBean> bean) {
                        mView.hideLoading();
                        // Code 0 is the only success. Any other code sends the server's message to
                        // the same onError that transport failures use, so the view cannot tell
                        // the two apart.
                        if (bean.getCode() == 0) {
                            mView.getCooperationSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // The exception's message is passed on as it is, and it can be null for
                        // exceptions built without a message.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cooperationSave(Long fromMemberId, Long toMemberId, String cooperateDate, String startTime, String endTime,
                                String durationHour, String areas, String band, String content, String requirement,
                                String cost, String deposit) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same flow as getCooperation. Only the success call differs: the view gets the
        // server's message text, and the returned JSON data is not read.
        model.cooperationSave(fromMemberId, toMemberId, cooperateDate, startTime, endTime, durationHour, areas, band,
                content, requirement, cost, deposit)
                .compose(RxScheduler.<BaseObjectBean<JSONObject>>ObservableIoMain())
                .to(mView.<BaseObjectBean<JSONObject>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<JSONObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<JSONObject> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            mView.cooperationSaveSuccess(bean.getMessage());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
