/*
 * Fetches one page of works and hands the result to the attached view. The network call goes
 * through the works model from the play package. Results are marshalled by the shared scheduler
 * transformer and bound to the view's auto-dispose scope. A response whose code is 0 delivers its
 * content list to the view. Any other code, and any stream error, ends in the view's onError, so
 * the activity handles server and transport failures the same way.
 */
package com.evravex.ui.collectlist;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Works;
import com.evravex.net.RxScheduler;
import com.evravex.ui.play.PlayContract;
import com.evravex.ui.play.PlayModelImpl;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CollectListPresenterImpl extends BasePresenter<CollectListContract.CollectListView> implements CollectListContract.CollectListPresenter {
    /**
     * Created in the constructor, so each presenter has its own model instance.
     */
    private PlayContract.PlayModel playModel;

    public CollectListPresenterImpl() {
        playModel = new PlayModelImpl();
    }

    @Override
    public void getWorks(int pageNo, int pageSize, String keyword, String memberId, String categoryId, String labelIds, String isChecked, String startTime, String endTime) {
        // Without a view nothing is requested, and neither callback fires, so the caller's
        // indicators are not stopped by this method.
        if (!isViewAttached()) return;
        // The stream is bound through mView.bindAutoDispose() before subscribing, so its lifetime
        // follows that view.
        playModel.getWorks(pageNo, pageSize, keyword, memberId, categoryId, labelIds, isChecked, startTime, endTime)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Works>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BasePageArrayBean<Works> basePageArrayBean) {
                        // Only the page's content list is passed on; the rest of the page wrapper
                        // is dropped here.
                        if (basePageArrayBean.getCode()== 0){
                            mView.getWorksSuccess(basePageArrayBean.getData().getContent());
                        }else{
                            mView.onError(basePageArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stream failures are reduced to their message text for the view.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
