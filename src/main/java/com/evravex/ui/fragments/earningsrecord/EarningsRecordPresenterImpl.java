/*
 * Fetches one page of EarningsRecord items through EarningsRecordModelImpl and reports it to the
 * attached view. A reply with code 0 passes its data content list to getEarningsRecordSuccess. A
 * non-zero code sends the reply's message to the view's onError, and a stream error sends its
 * exception message there.
 */
package com.evravex.ui.fragments.earningsrecord;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.EarningsRecord;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class EarningsRecordPresenterImpl extends BasePresenter<EarningsRecordContract.EarningsRecordView>
        implements EarningsRecordContract.EarningsRecordPresenter {

    EarningsRecordContract.EarningsRecordModel model = new EarningsRecordModelImpl();

    public EarningsRecordPresenterImpl() {
    }

    @Override
    public void getEarningsRecord(int pageNo, int pageSize, String code) {
        // Without an attached view the call returns at once, so a pageNo already incremented by
        // load-more is not rolled back.
        if (!isViewAttached()) return;
        model.getEarningsRecord(pageNo, pageSize, code).compose(RxScheduler.ObservableIoMain())
                .to(((EarningsRecordContract.EarningsRecordView) mView).bindAutoDispose()).subscribe(new Observer<BasePageArrayBean<EarningsRecord>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BasePageArrayBean<EarningsRecord> bean) {
                // Example: code 0 with 10 records hands a 10-item list to the view; code 2 hands
                // over no list, only the message.
                if (bean.getCode() == 0) {
                    ((EarningsRecordContract.EarningsRecordView) mView).getEarningsRecordSuccess(bean.getData().getContent());
                } else {
                    ((EarningsRecordContract.EarningsRecordView) mView).onError(bean.getMessage());
                }

            }

            // Goes to the same view onError as a non-zero code, so the fragment treats both kinds
            // of failure alike.
            @Override
            public void onError(Throwable e) {
                ((EarningsRecordContract.EarningsRecordView) mView).onError(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
