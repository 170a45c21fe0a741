/*
 * Requests one page of OwnerCollect items through CollectModelImpl and turns the reply into a
 * success or failure call on the CollectView. A reply with code 0 delivers its data content list.
 * Any other code, and any stream error, goes to getCollectFailed, where the fragment rolls back
 * its page number.
 */
package com.evravex.ui.fragments.collect;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.OwnerCollect;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class CollectPresenterImpl extends BasePresenter<CollectContract.CollectView> implements CollectContract.CollectPresenter {

    private CollectContract.CollectModel model = new CollectModelImpl();

    public CollectPresenterImpl() {
    }

    @Override
    public void ownCardPage(int pageNo, int pageSize, String searchText) {
        // With no attached view, neither view callback fires, so a pageNo already raised by the
        // fragment's load-more is not rolled back.
        if (!isViewAttached()) return;
        // shipUserId is always sent as an empty string from this presenter.
        model
                .ownCardPage(
                        pageNo,
                        pageSize,
                        searchText,
                        ""
                ).compose(RxScheduler.ObservableIoMain())
                .to(((CollectContract.CollectView) mView).bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<OwnerCollect>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<OwnerCollect> bean) {
                        // Only code 0 counts as success; a reply with code 1, for example, sends
                        // its message to getCollectFailed instead of a list.
                        if (bean.getCode() == 0) {
                            ((CollectContract.CollectView) mView).getCollectSuccess(bean.getData().getContent());
                        } else {
                            ((CollectContract.CollectView) mView).getCollectFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CollectContract.CollectView) mView).getCollectFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
