/*
 * The four requests share one pattern. Each returns early when no view is attached, applies
 * RxScheduler's ObservableIoMain transformer and the view's bindAutoDispose, shows loading at
 * subscribe and hides it at the reply or error. Load, save and delete pass code 0 replies to their
 * success callbacks. Upload passes the returned data to its success callback instead. The activity
 * chains these callbacks: a successful upload leads to a save, and a successful save or delete
 * leads to a reload.
 */
package com.evravex.ui.portfolio;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.base.FileUploadModel;
import com.evravex.bean.Portfolio;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Loads and changes the portfolio through PortfolioModelImpl and uploads images through
 * FileUploadModel. A non-zero code or a transport error reaches the view's onError, except for
 * uploads, which have their own failed callback.
 */
public class PortfolioPresenterImpl extends BasePresenter<PortfolioContract.PortfolioView> implements PortfolioContract.PortfolioPresenter {

    private PortfolioContract.PortfolioModel model;
    private FileUploadModel fileUploadModel;

    /**
     * Both models are created once per presenter and reused for every request.
     */
    public PortfolioPresenterImpl() {
        model = new PortfolioModelImpl();
        fileUploadModel = new FileUploadModel();
    }

    @Override
    public void portfolio(Long memberId, Integer pageNo, Integer pageSize) {
        // With no attached view the request is never built, so no loading indicator appears and no
        // callback fires.
        if (!isViewAttached()) {
            return;
        }
        model.portfolio(memberId, pageNo, pageSize)
                .compose(RxScheduler.<BasePageArrayBean<Portfolio>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<Portfolio>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Portfolio>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears at subscribe, before any reply arrives.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BasePageArrayBean<Portfolio> bean) {
                        // Loading is hidden first, so it ends on both the success and the error
                        // branch.
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            // getData().getContent() is the page's entry list, from which the view
                            // rebuilds its grid.
                            mView.getPortfolioSuccess(bean.getData().getContent());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // e.getMessage() can be null for some exceptions and is passed on
                        // unchanged.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void savePortfolio(Long memberId, Long id, String[] images) {
        if (!isViewAttached()) {
            return;
        }
        model.savePortfolio(memberId, id, images)
                .compose(RxScheduler.<BaseObjectBean<String>>ObservableIoMain())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            // The server's message is passed on, though PortfolioActivity shows
                            // its own text instead.
                            mView.savePortfolioSuccess(bean.getMessage());
                        } else {
                            mView.onError(bean.getMessage());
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
    public void deletePortfolio(Long memberId, String ids) {
        if (!isViewAttached()) {
            return;
        }
        model.deletePortfolio(memberId, ids)
                .compose(RxScheduler.<BaseObjectBean<String>>ObservableIoMain())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            // The view shows this message and then reloads.
                            mView.deletePortfolioSuccess(bean.getMessage());
                        } else {
                            mView.onError(bean.getMessage());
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
    public void uploadImg(Map<String, RequestBody> params) {
        if (!isViewAttached()) {
            return;
        }
        // Uploads go through the shared FileUploadModel, not PortfolioModelImpl.
        fileUploadModel.uploadImg(params)
                .compose(RxScheduler.<BaseObjectBean<String>>ObservableIoMain())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            // getData is the uploaded image's address, which the view then saves
                            // as a new entry.
                            mView.uploadImgSuccess(bean.getData());
                        } else {
                            mView.uploadImgFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Transport errors also go to uploadImgFailed, so every upload failure
                        // ends in one callback.
                        mView.uploadImgFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
