/*
 * Fetches the bind status for one account type and passes the payload to the attached view. The
 * model's Observable is composed with RxScheduler.ObservableIoMain and tied to the view through
 * bindAutoDispose. Each response's data goes to getBindInfoSuccess, and each failure's message
 * goes to onError.
 */
package com.evravex.ui.thirdparty;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.BindRes;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ThirdPartyPresenterImpl extends BasePresenter<ThirdPartyContract.ThirdPartyView> implements ThirdPartyContract.ThirdPartyPresenter {
    ThirdPartyContract.ThirdPartyModel model = new ThirdPartyModelImpl();

    public ThirdPartyPresenterImpl() {
    }

    @Override
    public void getBindInfo(int type) {
        // With no view attached, no request is made and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        model.getBindInfo(type)
                .compose(RxScheduler.<BaseObjectBean<BindRes>>ObservableIoMain())
                .to(mView.<BaseObjectBean<BindRes>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BindRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<BindRes> resBaseObjectBean) {
                        // The response code is not checked here. getData() is forwarded as-is, and
                        // the activity reads a null payload as not bound.
                        mView.getBindInfoSuccess(resBaseObjectBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception's message text reaches the view, and that message can
                        // be null.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
