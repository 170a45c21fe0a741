/*
 * Carries out the works details screen's requests. Each public method returns early if no view is
 * attached. Otherwise it subscribes to a model Observable that passes through
 * RxScheduler.ObservableIoMain and is handed to the view's bindAutoDispose. A response with code 0
 * delivers its data to the view's Success callback, and thrown errors go to onError. Work,
 * sale-record and buy calls use WorksDetailsModelImpl, while user info comes from MineModel.
 */
package com.evravex.ui.works;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.BuyRes;
import com.evravex.bean.SaleRecord;
import com.evravex.bean.UserInfo;
import com.evravex.bean.WorksDetails;
import com.evravex.net.RxScheduler;
import com.evravex.ui.fragments.mine.MineContract;
import com.evravex.ui.fragments.mine.MineModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WorksPresenterImpl extends BasePresenter<WorksDetailsContract.WorksDetailsView> implements WorksDetailsContract.WorksPresenter {
    private WorksDetailsContract.WorksDetailsModel worksDetailsModel;
    /**
     * Used only for its getUserInfo call.
     */
    private MineContract.MineModel mineModel;

    public WorksPresenterImpl() {
        worksDetailsModel = new WorksDetailsModelImpl();
        mineModel = new MineModel();
    }

    @Override
    public void getWorksDetails(Long productId) {
        // The callbacks need mView, so without an attached view the request is not started at all.
        if (!isViewAttached()) {
            return;
        }
        worksDetailsModel.getWorksDetails(productId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<WorksDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A loading indicator is shown for the details and buy requests. It is
                        // hidden in both onNext and onError, because either one ends the request.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<WorksDetails> worksDetailsBaseObjectBean) {
                        mView.hideLoading();
                        // Code 0 means success. For example, a body with code 0 shows the work,
                        // and any other code sends its message to getWorksFailed.
                        if (worksDetailsBaseObjectBean.getCode() == 0) {
                            mView.getWorksSuccess(worksDetailsBaseObjectBean.getData());
                        } else {
                            mView.getWorksFailed(worksDetailsBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // getMessage can be null, and the view receives it unchanged.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getSaleRecord(Long productId, int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        worksDetailsModel.getSaleRecord(productId, pageNo, pageSize)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<SaleRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<SaleRecord> basePageArrayBean) {
                        if (basePageArrayBean.getCode() == 0) {
                            // Only the page's content list is passed on, without the paging
                            // wrapper.
                            mView.getSaleRecordSuccess(basePageArrayBean.getData().getContent());
                        } else {
                            mView.getSaleRecordFailed(basePageArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void worksBuy(Long productId) {
        if (!isViewAttached()) {
            return;
        }
        worksDetailsModel.worksBuy(productId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BuyRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<BuyRes> buyResBaseObjectBean) {
                        mView.hideLoading();
                        if (buyResBaseObjectBean.getCode() == 0) {
                            mView.worksBuySuccess(buyResBaseObjectBean.getData());
                        } else {
                            mView.worksBuyFailed(buyResBaseObjectBean.getMessage());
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

    @Override
    public void getUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        mineModel.getUserInfo()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<UserInfo> userInfoBaseObjectBean) {
                        // A non-zero code is dropped without any callback, so the activity's trade
                        // status keeps whatever value it held.
                        if (userInfoBaseObjectBean.getCode() == 0) {
                            mView.getUserInfoSuccess(userInfoBaseObjectBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
