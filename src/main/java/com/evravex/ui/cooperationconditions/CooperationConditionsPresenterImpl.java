/*
 * Presenter for the cooperation-conditions screen, with four requests that all follow the same
 * path. Each method first checks that a view is attached. It then asks the shared model for an
 * Observable, composes it with RxScheduler.ObservableIoMain and binds it to the view with
 * bindAutoDispose. Finally it subscribes an observer that turns the response into view callbacks.
 * A response code of 0 means success and sends the data or message to a success callback. Any
 * other code, or a thrown error, sends the message to a failure callback or to onError. mView is
 * inherited from BasePresenter and is only touched after the attachment check.
 */
package com.evravex.ui.cooperationconditions;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.AreasDataBean;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.CooperationFieldsBean;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.RequestBody;

public class CooperationConditionsPresenterImpl extends BasePresenter<CooperationConditionsContract.CooperationConditionsView> implements CooperationConditionsContract.CooperationConditionsPresenter {

    /**
     * Created once in the constructor and never reassigned, so every request goes through the same
     * CooperationConditionsModelImpl.
     */
    private CooperationConditionsContract.CooperationConditionsModel model;

    public CooperationConditionsPresenterImpl() {
        model = new CooperationConditionsModelImpl();
    }

    @Override
    public void getCooperation(String shopOwner, String shopPhone, String location, String shopName) {
        // With no view attached the method returns at once, so no request is made and no callback
        // fires; every method here starts with this guard.
        if(!isViewAttached()){
            return;
        }
        Observable<BaseObjectBean<CooperationConditionsBean>> call = model.getCooperation(shopOwner,shopPhone,location,shopName);
        // The lifecycle binding is applied after compose, so it wraps the already scheduled stream
        // and lets the view dispose of the subscription.
        call.compose(RxScheduler.<BaseObjectBean<CooperationConditionsBean>>ObservableIoMain())
                .to(mView.<BaseObjectBean<CooperationConditionsBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CooperationConditionsBean>>() {

                    // Shows loading as soon as the subscription starts; onNext, onError and
                    // onComplete each hide it, so hideLoading can run twice for one request.
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<CooperationConditionsBean> massageBean) {
                        mView.hideLoading();
                        // Code 0 is the success marker and getData goes to the view; any other
                        // code sends the server message to the dedicated failure callback rather
                        // than onError.
                        if (massageBean.getCode()==0) {
                            mView.getNowCooperationSuccess(massageBean.getData());
                        } else {
                            mView.getNowCooperationFailed(massageBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures arrive here instead of onNext; only the
                        // exception message is passed on, and getMessage can return null.
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void saveCooperation(RequestBody requestBody) {
        if(!isViewAttached()){
            return;
        }
        Observable<BaseObjectBean<JSONObject>> call = model.saveCooperation(requestBody);
        call.compose(RxScheduler.<BaseObjectBean<JSONObject>>ObservableIoMain())
                .to(mView.<BaseObjectBean<JSONObject>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<JSONObject>>() {
                    @Override
                    public void onNext(BaseObjectBean<JSONObject> massageBean) {
                        if (massageBean.getCode()==0) {
                            mView.saveCooperationSuccess(massageBean.getMessage());
                        } else {
                            mView.onError(massageBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    // onComplete and onSubscribe are empty here, so this request neither shows nor
                    // hides a loading indicator.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getAreaAddress(String areaCode) {
        if(!isViewAttached()){
            return;
        }
        Observable<BaseObjectBean<AreasDataBean>> call = model.getAreaAddress(areaCode);
        call.compose(RxScheduler.<BaseObjectBean<AreasDataBean>>ObservableIoMain())
                .to(mView.<BaseObjectBean<AreasDataBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AreasDataBean>>() {
                    @Override
                    public void onNext(BaseObjectBean<AreasDataBean> massageBean) {
                        if (massageBean.getCode()==0) {
                            mView.getAreaAddressSuccess(massageBean.getData());
                        } else {
                            mView.onError(massageBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void getCooperationFields() {
        if(!isViewAttached()){
            return;
        }
        Observable<BaseArrayBean<CooperationFieldsBean>> call = model.getCooperationFields();
        call.compose(RxScheduler.<BaseArrayBean<CooperationFieldsBean>>ObservableIoMain())
                .to(mView.<BaseArrayBean<CooperationFieldsBean>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<CooperationFieldsBean>>() {

                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<CooperationFieldsBean> massageBean) {
                        if (massageBean.getCode()==0) {
                            mView.getCooperationFieldsSuccess(massageBean.getData());
                        } else {
                            mView.onError(massageBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
