/*
 * Presenter that runs the author-page and save-dividend requests through the model. It applies the
 * RxScheduler.ObservableIoMain transformer and ties each subscription to the view's lifecycle
 * through bindAutoDispose. Responses are unwrapped by their code and handed to the attached view.
 * Both requests return early, without touching the view, when no view is attached.
 */
package com.evravex.ui.model;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Author;
import com.evravex.bean.SaveDividend;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ModelPresenter extends BasePresenter<ModelContract.ModelView> implements ModelContract.ModelPresenter {

    /**
     * Created once in the constructor; no other model can be supplied.
     */
    private ModelContract.ModelModel model;

    public ModelPresenter() {
        this.model = new ModelModelImpl();
    }

    @Override
    public void getAuthors(int pageNo, int pageSize, String name, String mMemberId) {

        // Checked first because mView is needed both to build the subscription through
        // bindAutoDispose and to deliver the result.
        if (!isViewAttached()) return;
        model.getAuthors(pageNo,pageSize,name,mMemberId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Author>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Author> authorBasePageArrayBean) {

                        // With code 0, the page's content list goes to the view, which either
                        // replaces its items with it or appends it, depending on the page number.
                        if (authorBasePageArrayBean.getCode() == 0) {
                            mView.getAuthorsSuccess(authorBasePageArrayBean.getData().getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures go to getAuthorsFailed so the screen can
                        // roll back pageNo. saveDividend reports its failures through onError
                        // instead.
                        mView.getAuthorsFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void saveDividend(Long toMemberId, Long authorId, Double platRate,Double brokerageRate,Double modelRate) {

        if (!isViewAttached()) return;
        model.saveDividend(toMemberId,authorId,platRate,brokerageRate,modelRate)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<SaveDividend>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseObjectBean<SaveDividend> baseObjectBean) {

                        // A non-zero code is reported through onError with the server's message,
                        // which the screen shows as a toast.
                        if (baseObjectBean.getCode() == 0) {
                            mView.saveDividendSuccess(baseObjectBean.getData());
                        } else {
                            mView.onError(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions take the same onError path as rejections from the server.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
