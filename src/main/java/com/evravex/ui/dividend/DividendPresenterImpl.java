/*
 * Requests dividend data from DividendModelImpl and passes the outcome to the attached view. A
 * response with code 0 delivers its data to getDividendSuccess. Any other code, or a stream error,
 * goes to onError with a message.
 */
package com.evravex.ui.dividend;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.DividendBean;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class DividendPresenterImpl extends BasePresenter<DividendContract.DividendView> implements DividendContract.DividendPresenter {
    private DividendContract.DividendModel model;

    public DividendPresenterImpl() {
        this.model = new DividendModelImpl();
    }

    @Override
    public void getDividend(Long appointId) {
        // With no attached view nothing is requested, because every callback below uses mView.
        if (!isViewAttached()) return;
        model.getDividend(appointId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<DividendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<DividendBean> dividendBeanBaseBean) {
                        // Code 0 is the only success value; for example, a response with code 1
                        // sends its message to onError instead.
                        if (dividendBeanBaseBean.getCode() == 0) {
                            mView.getDividendSuccess(dividendBeanBaseBean.getData());
                        } else {
                            mView.onError(dividendBeanBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable's message can be null, and it is passed to the view as it
                        // is.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
