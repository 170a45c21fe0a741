/*
 * Runs author page requests for the index view. Each getAuthors call builds the model request,
 * applies RxScheduler's transformer and binds it to the view's auto-dispose converter. It then
 * passes the page items or the stream error to the view.
 */
package com.evravex.ui.fragments.index;

import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.Author;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class IndexPresenter extends BasePresenter<IndexContract.IndexView> implements IndexContract.IndexPresenter {
    /**
     * One model instance per presenter, created when the presenter is constructed.
     */
    private IndexContract.IndexModel indexModel = new IndexModelImpl();

    @Override
    public void getAuthors(int pageNo, int pageSize, String name, String memberId) {
        // Without an attached view nothing is requested and no view callback runs.
        if(!isViewAttached())
           return;
        indexModel.getAuthors(pageNo,pageSize,name,memberId).compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Author>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Author> authorBasePageArrayBean){
                        // Code 0 is treated as success, and the items passed on come from
                        // data.content.
                        if(authorBasePageArrayBean.getCode() == 0){
                            mView.getAuthorsSuccess(authorBasePageArrayBean.getData().getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors go to the failure callback, which rolls back pageNo and
                        // shows the message; getMessage may return null.
                        mView.getAuthorsFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
