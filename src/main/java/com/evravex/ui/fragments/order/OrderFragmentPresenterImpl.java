/*
 * Runs one order-list request per call: it takes the Observable from OrderFragmentModelImpl,
 * applies the RxScheduler transformer, binds the subscription to the view through bindAutoDispose
 * and turns the response into view callbacks. showLoading fires on subscribe, and hideLoading runs
 * before any result or error reaches the view.
 */
package com.evravex.ui.fragments.order;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.OrderDetails;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class OrderFragmentPresenterImpl extends BasePresenter<OrderFragmentContract.MyOrderView> implements OrderFragmentContract.MyOrderPresenter {

    OrderFragmentContract.MyOrderModel model = new OrderFragmentModelImpl();

    public OrderFragmentPresenterImpl() {
    }

    @Override
    public void buyRecordList(String pageNo, String pageSize, String status, String orderType) {
        // Returns without a request when no view is attached, because every callback below goes
        // through mView.
        if (!isViewAttached()) {
            return;
        }
        model.buyRecordList(pageNo,pageSize,status,orderType)
                .compose(RxScheduler.<BasePageArrayBean<OrderDetails>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<OrderDetails>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<OrderDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BasePageArrayBean<OrderDetails> baseData) {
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
