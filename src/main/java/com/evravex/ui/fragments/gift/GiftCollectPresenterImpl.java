/*
 * Bridges the gift-collect fragment and its model. Each transferRecord call issues one model
 * request, ties it to the view's auto-dispose binding and applies RxScheduler's transformer. The
 * outcome is then routed to a view callback: a success, a server-reported failure or a stream
 * error each go to their matching method.
 */
package com.evravex.ui.fragments.gift;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.GiftCollect;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class GiftCollectPresenterImpl extends BasePresenter<GiftCollectContract.GiftCollectView> implements GiftCollectContract.GiftCollectPresenter {
    //模型层对象
    private GiftCollectContract.GiftCollectModel model;

    public GiftCollectPresenterImpl() {
        this.model = new GiftCollectModelImpl();
    }

    /**
     * 分页获取转赠记录
     */
    @Override
    public void transferRecord(int pageNo, int pageSize, String recordId) {
        // Without an attached view the call returns without requesting anything and without any
        // view callback.
        if (!isViewAttached()) {
            return;
        }
        model.transferRecord(pageNo, pageSize, recordId).compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<GiftCollect>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<GiftCollect> basePageArrayBean) {
                        // Code 0 is treated as success and the page items come from data.content.
                        // Any other code sends the server's message to the failure callback.
                        if (basePageArrayBean.getCode() == 0) {
                            mView.getGiftCollectSuccess(basePageArrayBean.getData().getContent());
                        }else{
                            mView.getGiftCollectFailed(basePageArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors go to BaseView's onError with the throwable's message,
                        // which may be null.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
