/*
 * Runs the screen's three network actions: save the binding, upload a receipt-code image, and
 * fetch any existing binding. Each one returns early when no view is attached. Otherwise it
 * subscribes to a model Observable through RxScheduler.ObservableIoMain() and the view's
 * bindAutoDispose converter. Loading is shown on subscribe and hidden on the first onNext or on
 * onError. Results are translated into the matching view callback, and three models are created
 * once in the constructor and reused.
 */
package com.evravex.ui.bindpay;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.base.FileUploadModel;
import com.evravex.bean.BindRes;
import com.evravex.net.RxScheduler;
import com.evravex.ui.thirdparty.ThirdPartyContract;
import com.evravex.ui.thirdparty.ThirdPartyModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

class BindPayPresenterImpl extends BasePresenter<BindPayContract.BindPayView> implements BindPayContract.BindPayPresenter {

    private BindPayContract.BindPayModel bindPayModel;
    private FileUploadModel fileUploadModel;
    private ThirdPartyContract.ThirdPartyModel thirdPartyModel;

    public BindPayPresenterImpl() {
        bindPayModel = new BindPayModelImpl();
        fileUploadModel = new FileUploadModel();
        thirdPartyModel = new ThirdPartyModelImpl();
    }

    @Override
    public void saveBindOutUserInfo(String account, String realName, String imageUrl, String type) {
        // With no view attached nothing is sent and no loading is shown.
        if (!isViewAttached())
            return;
        bindPayModel.saveBindOutUserInfo(account, realName, imageUrl, type)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BindRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<BindRes> baseObjectBean) {
                        mView.hideLoading();
                        // Code 0 counts as success. Any other code, e.g. 1, shows the server's
                        // message as a failure and keeps the screen open.
                        if (baseObjectBean.getCode() == 0) {
                            mView.saveBindSuccess(baseObjectBean.getMessage());
                        } else {
                            mView.saveBindFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Transport errors reuse the save-failure path, so the user sees the
                        // exception message as a toast.
                        mView.saveBindFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadCode(Map<String, RequestBody> map) {
        if (!isViewAttached())
            return;
        fileUploadModel.uploadImg(map)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseObjectBean) {
                        mView.hideLoading();
                        if (baseObjectBean.getCode() == 0) {
                            // On success the data field carries the uploaded image URL that the
                            // view stores for the later submit.
                            mView.uploadCodeSuccess(baseObjectBean.getData());
                        } else {
                            mView.uploadCodeFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Upload errors go to the view's general onError rather than
                        // uploadCodeFailed.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getBindInfo(int type) {
        if (!isViewAttached())
            return;
        thirdPartyModel.getBindInfo(type)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BindRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<BindRes> bindResBaseObjectBean) {
                        mView.hideLoading();
                        // The response code is not checked here; the data is passed on as is, and
                        // the view treats null as having no existing binding.
                        mView.getBindInfoSuccess(bindResBaseObjectBean.getData());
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
