/*
 * Fetches pages of works or products through the play model and turns each response into a success
 * or failure callback on the view. A response code of 0 counts as success and passes the page's
 * content list. Any other code passes the response message instead, and a stream error passes the
 * Throwable's message. Calls made while no view is attached send no request.
 */
package com.evravex.ui.fragments.release;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Product;
import com.evravex.bean.Works;
import com.evravex.net.RxScheduler;
import com.evravex.ui.play.PlayContract;
import com.evravex.ui.play.PlayModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ReleasePresenterImpl extends BasePresenter<ReleaseContract.ReleaseView> implements ReleaseContract.ReleasePresenter {
    /**
     * The play screen's model is reused, and it supplies both the works request and the product
     * list request.
     */
    private PlayContract.PlayModel playModel = new PlayModelImpl();

    @Override
    public void getWorks(int pageNo, int pageSize, String searchData, String musicianId, String followMemberId, String type, String isNft, String status, String sellStatus) {
        // With no attached view there is nothing to receive the result, so the request is skipped
        // entirely.
        if (!isViewAttached()) {
            return;
        }
        // The stream is converted with the view's bindAutoDispose before subscribing, so disposal
        // is left to that binding; this is why onSubscribe ignores the Disposable.
        playModel.getWorks(pageNo, pageSize, searchData, musicianId, followMemberId, type, isNft, status, sellStatus)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Works>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Works> basePageArrayBean) {
                        // Code 0 hands the wrapper's content list to the view unchanged; any other
                        // code forwards the response's message.
                        if (basePageArrayBean.getCode() == 0) {
                            mView.getWorksSuccess(basePageArrayBean.getData().getContent());
                        }else {
                            mView.getWorksFailed(basePageArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors reach the same failure callback with the
                        // Throwable's message, which may be null.
                        mView.getWorksFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getProductList(int pageNo, int pageSize, String searchData, String musicianId, String followMemberId, String type, String isNft, String status) {
        if (!isViewAttached()) {
            return;
        }
        // This follows the same flow as getWorks, but has no sellStatus filter and reports through
        // the product callbacks.
        playModel.getProductList(pageNo, pageSize, searchData, musicianId, followMemberId, type, isNft, status)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Product>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Product> basePageArrayBean) {
                        if (basePageArrayBean.getCode() == 0) {
                            mView.getProductListSuccess(basePageArrayBean.getData().getContent());
                        }else {
                            mView.getProductListFailed(basePageArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getProductListFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
