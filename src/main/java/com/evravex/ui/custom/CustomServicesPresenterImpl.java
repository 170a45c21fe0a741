/*
 * Presenter for the customer-service screen. Each request checks that a view is attached, then
 * gets an Observable from the model. It composes that with RxScheduler.ObservableIoMain, binds it
 * with bindAutoDispose and treats code 0 as success. Both requests show loading on subscribe and
 * hide it in onNext or onError.
 */
package com.evravex.ui.custom;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.CustomerService;
import com.evravex.bean.SystemHelp;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CustomServicesPresenterImpl extends BasePresenter<CustomServicesContract.CustomServicesView> implements CustomServicesContract.CustomServicesPresenter{
    private CustomServicesContract.CustomServicesModel model;

    public CustomServicesPresenterImpl() {
        model =new CustomServicesModelImpl();
    }

    @Override
    public void getSystemHelp(String parentId) {
        if(!isViewAttached()){
            return;
        }
        Observable<BaseArrayBean<SystemHelp>> call = model.getSystemHelp(parentId);
        call.compose(RxScheduler.<BaseArrayBean<SystemHelp>>ObservableIoMain())
                .to(mView.<BaseArrayBean<SystemHelp>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<SystemHelp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<SystemHelp> massageBean) {
                        // Loading is hidden on the first item because onComplete is empty;
                        // otherwise it is cleared only in onError.
                        mView.hideLoading();
                        if (massageBean.getCode()==0) {
                            mView.getSystemHelpSuccess(massageBean.getData());
                        } else {
                            mView.getSystemHelpFailed(massageBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.getSystemHelpFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCustomerService() {
        if(!isViewAttached()){
            return;
        }
        Observable<BaseArrayBean<CustomerService>> call = model.getCustomerService();
        call.compose(RxScheduler.<BaseArrayBean<CustomerService>>ObservableIoMain())
                .to(mView.<BaseArrayBean<CustomerService>>bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<CustomerService>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseArrayBean<CustomerService> massageBean) {
                        mView.hideLoading();
                        if (massageBean.getCode()==0) {
                            mView.getCustomerServiceSuccess(massageBean.getData());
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
