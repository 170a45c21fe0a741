/*
 * Runs the notice requests for an attached view and turns server replies into view callbacks. Each
 * method checks that a view is attached, then takes the model's Observable and applies
 * RxScheduler.ObservableIoMain and the view's bindAutoDispose. It then treats response code 0 as
 * success and anything else as failure. Fetching and marking all read show and hide the loading
 * indicator. Marking a single notice read runs silently.
 */
package com.evravex.ui.notice;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Notice;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class NoticePresenterImpl extends BasePresenter<NoticeContract.NoticeView> implements NoticeContract.NoticePresenter {

    /**
     * One model per presenter; it holds no state, since each call just builds a new request.
     */
    private NoticeContract.NoticeModel model = new NoticeModelImpl();

    @Override
    public void getNotice(int pageNo, int pageSize) {
        // Without a view there is nowhere to deliver results, so the request is not even started.
        if (!isViewAttached()) {
            return;
        }
        // bindAutoDispose from the view ties the subscription to that view, so results are only
        // delivered while it is bound.
        model.getNotice(pageNo, pageSize)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Notice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every onNext and onError below hides the indicator again. onComplete
                        // does nothing, so those two paths must each do it.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BasePageArrayBean<Notice> basePageArrayBean) {
                        mView.hideLoading();
                        // A transport-level success can still be a failure: code 0 is the only
                        // success value, and other codes pass the server message to
                        // getNoticeFailed.
                        if (basePageArrayBean.getCode() == 0) {
                            mView.getNoticeSuccess(basePageArrayBean.getData().getContent());
                        } else {
                            mView.getNoticeFailed(basePageArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // e.getMessage() can be null for exceptions created without a message, and
                        // that null goes straight to the view.
                        mView.getNoticeFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void allRead() {
        if (!isViewAttached()) {
            return;
        }
        model.allRead()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> stringBaseObjectBean) {
                        mView.hideLoading();
                        if (stringBaseObjectBean.getCode() == 0) {
                            // On success the server's message, not a fixed string, is what the
                            // view shows.
                            mView.allReadSuccess(stringBaseObjectBean.getMessage());
                        } else {
                            mView.allReadFailed(stringBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.allReadFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void read(String id) {
        if (!isViewAttached()) {
            return;
        }
        model.read(id)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<String> stringBaseObjectBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
