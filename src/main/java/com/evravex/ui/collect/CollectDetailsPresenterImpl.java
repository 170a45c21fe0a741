/*
 * Fetches the owned-card entry and a page of sale records for the collectible-details screen and
 * hands results to its view. Each request first checks that a view is attached, then subscribes to
 * a model observable through RxScheduler.ObservableIoMain with lifecycle-bound disposal. Responses
 * are judged by their code, with 0 meaning success. Owned cards come from the collect model and
 * sale records from the works-details model.
 */
package com.evravex.ui.collect;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.OwnerCollect;
import com.evravex.bean.SaleRecord;
import com.evravex.net.RxScheduler;
import com.evravex.ui.fragments.collect.CollectContract;
import com.evravex.ui.fragments.collect.CollectModelImpl;
import com.evravex.ui.works.WorksDetailsContract;
import com.evravex.ui.works.WorksDetailsModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class CollectDetailsPresenterImpl extends BasePresenter<CollectDetailsContract.CollectDetailsView> implements CollectDetailsContract.CollectDetailsPresenter{
    private CollectContract.CollectModel collectModel;
    private WorksDetailsContract.WorksDetailsModel worksDetailsModel;

    public CollectDetailsPresenterImpl(){
        collectModel = new CollectModelImpl();
        worksDetailsModel = new WorksDetailsModelImpl();
    }

    @Override
    public void ownCardPage(int pageNo, int pageSize, String keyword, String id) {
        if (!isViewAttached()) {
            return;
        }
        // Arguments pass through unchanged; paging and filtering happen in the model.
        collectModel.ownCardPage(pageNo,pageSize,keyword,id)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<OwnerCollect>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator shown here is hidden in both onNext and onError.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BasePageArrayBean<OwnerCollect> ownerCollect) {
                        mView.hideLoading();
                        // A successful response with empty content is treated as an error, so
                        // getCollectSuccess only receives non-empty lists, which the activity
                        // relies on when it takes the first element.
                        if (ownerCollect.getCode() == 0 && ownerCollect.getData().getContent().size() > 0) {
                            mView.getCollectSuccess(ownerCollect.getData().getContent());
                        } else {
                            mView.onError(ownerCollect.getMessage());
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
    public void getSaleRecord(Long productId, int reviewStatus, int refreshOnland) {
        if (!isViewAttached()) {
            return;
        }
        // reviewStatus and refreshOnland are forwarded in the same positions; the activity fills
        // them with pageNo and pageSize.
        worksDetailsModel.getSaleRecord(productId, reviewStatus, refreshOnland)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<SaleRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BasePageArrayBean<SaleRecord> saleRecordBeanBasePageArrayBean) {
                        // Only code 0 reaches getSaleRecordSuccess; empty content still counts as
                        // success and adds no rows.
                        if (saleRecordBeanBasePageArrayBean.getCode() == 0) {
                            mView.getSaleRecordSuccess(saleRecordBeanBasePageArrayBean.getData().getContent());
                        } else {
                            // A non-zero code goes to getSaleRecordFailed, letting the activity
                            // stop its indicators and step the page back.
                            mView.getSaleRecordFailed(saleRecordBeanBasePageArrayBean.getMessage());
                        }
                    }

                    // Request errors go to the generic onError, not to getSaleRecordFailed.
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
