/*
 * Presenter for the area picker: getAreaAddress asks a CooperationConditionsModelImpl for the
 * areas under a code and hands the outcome to the attached view. A response whose code is 0
 * reaches getAreaAddressSuccess with its data. Any other code reaches getAreaAddressFailed with
 * the response message, and a stream error reaches onError.
 */
package com.evravex.ui.areaselect;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.AreasDataBean;
import com.evravex.net.RxScheduler;
import com.evravex.ui.cooperationconditions.CooperationConditionsContract;
import com.evravex.ui.cooperationconditions.CooperationConditionsModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AreaSelectImpl extends BasePresenter<AreaSelectModel.AreaSelectView> implements AreaSelectModel.AreaSelectPresenter {
    private CooperationConditionsContract.CooperationConditionsModel cooperationConditionsModel;

    public AreaSelectImpl() {
        cooperationConditionsModel = new CooperationConditionsModelImpl();
    }

    @Override
    public void getAreaAddress(String code) {
        // Without an attached view the request is dropped silently, and the view gets no callback
        // of any kind.
        if (!isViewAttached()) {
            return;
        }
        // The stream passes through RxScheduler's ObservableIoMain transformer and then the view's
        // bindAutoDispose converter before it is subscribed.
        cooperationConditionsModel.getAreaAddress(code)
                .compose(RxScheduler.<BaseObjectBean<AreasDataBean>>ObservableIoMain())
                .to(mView.<BaseObjectBean<AreasDataBean>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AreasDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<AreasDataBean> bean) {
                        if (bean.getCode() == 0) {
                            mView.getAreaAddressSuccess(bean.getData());
                        } else {
                            mView.getAreaAddressFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage can return null, so the view may receive null here.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
