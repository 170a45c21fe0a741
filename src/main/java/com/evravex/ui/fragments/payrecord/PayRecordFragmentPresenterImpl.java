/*
 * Runs one payment-list request per call: it takes the Observable from PayRecordFragmentModelImpl,
 * applies the RxScheduler transformer, binds the subscription to the view through bindAutoDispose
 * and turns the response into view callbacks. showLoading fires on subscribe, and hideLoading runs
 * before any result or error reaches the view.
 */
package com.evravex.ui.fragments.payrecord;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.PayRecord;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class PayRecordFragmentPresenterImpl extends BasePresenter<PayRecordFragmentContract.PayRecordView> implements PayRecordFragmentContract.PayRecordPresenter{

    PayRecordFragmentContract.PayRecordModel model = new PayRecordFragmentModelImpl();

    public PayRecordFragmentPresenterImpl() {
    }

    @Override
    public void getPayRecord(String status, String pageNo, String pageSize) {
        // Returns without a request when no view is attached, because every callback below goes
        // through mView.
        if (!isViewAttached()) {
            return;
        }
        model.getPayRecord(status,pageNo,pageSize)
                .compose(RxScheduler.<BasePageArrayBean<PayRecord>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<PayRecord>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<PayRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BasePageArrayBean<PayRecord> baseData) {
                        mView.hideLoading();
                        // A response code of 0 counts as success, and its page content goes to
                        // recordSuccess. Any other code sends the server message to onError, so
                        // the fragment rolls back its page counter just as it does after a network
                        // failure.
                        if (baseData.getCode() == 0){
                            mView.recordSuccess(baseData.getData().getContent());
                        }else {
                            mView.onError(baseData.getMessage());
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
