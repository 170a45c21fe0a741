/*
 * Connects the author screen to its data: each method returns at once if no view is attached, and
 * otherwise builds a request from a model. The stream passes through RxScheduler.ObservableIoMain,
 * is converted with the view's bindAutoDispose, and results are then pushed into view callbacks.
 * Author info, follow and unfollow requests show a loading indicator on subscribe and hide it when
 * a response or error arrives. Those requests send non-zero response codes to onError with the
 * server message. The list requests (products, works, portfolio) show nothing while loading and
 * skip non-zero codes without any callback.
 */
package com.evravex.ui.author;

import com.alibaba.fastjson.JSON;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.FollowRes;
import com.evravex.bean.Portfolio;
import com.evravex.bean.Product;
import com.evravex.bean.Works;
import com.evravex.net.RxScheduler;
import com.evravex.ui.play.PlayContract;
import com.evravex.ui.play.PlayModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class AuthorPresenterImpl extends BasePresenter<AuthorContract.AuthorView> implements AuthorContract.AuthorPresenter {
    /**
     * Handles the author info, follow, unfollow, product list and portfolio requests.
     */
    private AuthorContract.AuthorModel model;
    /**
     * Model that getWorks and getProduct both use for their getWorks request.
     */
    private PlayContract.PlayModel playModel;

    /**
     * Both models are created per presenter, so no model state is shared between presenter
     * instances.
     */
    public AuthorPresenterImpl() {
        model = new AuthorModelImpl();
        playModel = new PlayModelImpl();
    }

    @Override
    public void getAuthorInfo(Long authorId, String relations) {
        // Returning early keeps the callbacks below from running, since they call mView without
        // null checks.
        if (!isViewAttached()) {
            return;
        }
        model.getAuthorInfo(authorId, relations)
                .compose(RxScheduler.<BaseObjectBean<AuthorInfo>>ObservableIoMain())
                .to(mView.<BaseObjectBean<AuthorInfo>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<AuthorInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading appears as soon as the subscription starts. onNext and onError
                        // each hide it, and onComplete does nothing, so one of those two must
                        // arrive to clear it.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<AuthorInfo> authorInfoBaseObjectBean) {
                        mView.hideLoading();
                        // A code of 0 marks success and delivers the AuthorInfo data. Any other
                        // code reaches the view through the same onError callback as stream
                        // failures, carrying the server's message.
                        if (authorInfoBaseObjectBean.getCode() == 0) {
                            mView.getAuthorInfoSuccess(authorInfoBaseObjectBean.getData());
                        } else {
                            mView.onError(authorInfoBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // The message of some Throwables is null, and that null is passed to the
                        // view unchanged.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void followAuthor(Long authorId) {
        if (!isViewAttached()) {
            return;
        }
        model.followAuthor(authorId)
                .compose(RxScheduler.<BaseObjectBean<FollowRes>>ObservableIoMain())
                .to(mView.<BaseObjectBean<FollowRes>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FollowRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FollowRes> authorInfoBaseObjectBean) {
                        mView.hideLoading();
                        if (authorInfoBaseObjectBean.getCode() == 0) {
                            // The view receives the response message on success; the FollowRes
                            // data is not passed on.
                            mView.followAuthorSuccess(authorInfoBaseObjectBean.getMessage());
                        } else {
                            mView.onError(authorInfoBaseObjectBean.getMessage());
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
    public void cancelFollowAuthor(Long authorId) {
        if (!isViewAttached()) {
            return;
        }
        model.cancelFollowAuthor(authorId)
                .compose(RxScheduler.<BaseObjectBean<String>>ObservableIoMain())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> authorInfoBaseObjectBean) {
                        mView.hideLoading();
                        if (authorInfoBaseObjectBean.getCode() == 0) {
                            // As with following, the view gets the message text, and the
                            // response's String data is not read.
                            mView.cancelFollowAuthorSuccess(authorInfoBaseObjectBean.getMessage());
                        } else {
                            mView.onError(authorInfoBaseObjectBean.getMessage());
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
    public void getProductList(int page, int pageSize, String authorId, String sort, String resultCount, String categoryId, String category, String keyword) {
        if (!isViewAttached()) {
            return;
        }
        model.getProductList(page, pageSize, authorId, sort, resultCount, categoryId, category, keyword)
                .compose(RxScheduler.<BasePageArrayBean<Product>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<Product>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Product>>() {
                    // The onSubscribe body is empty, so list loading shows no progress indicator.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Product> productBasePageArrayBean) {
                        // A non-zero code ends the request with no view callback at all, unlike
                        // the three requests above.
                        if (productBasePageArrayBean.getCode() == 0) {
                            // Converts the Product page content with fastjson: it is written to a
                            // JSON string and parsed back as a list of Works, so only properties
                            // whose names match a Works property carry over. For example, a
                            // Product whose only set properties are a name and an id becomes a
                            // Works with just those two set, provided Works declares both.
                            mView.getProductListSuccess(JSON.parseArray(JSON.toJSONString(productBasePageArrayBean.getData().getContent()), Works.class));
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
    public void getWorks(int page, int size, String sort, String resultCount, String authorId, String categoryId, String recommendation, String keyword, String releaseDate) {
        if (!isViewAttached()) {
            return;
        }
        // Fetches works through the play model and hands the page content to getWorksSuccess
        // without conversion.
        playModel.getWorks(page, size, sort, resultCount, authorId, categoryId, recommendation, keyword, releaseDate)
                .compose(RxScheduler.<BasePageArrayBean<Works>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<Works>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Works>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Works> worksBasePageArrayBean) {
                        if (worksBasePageArrayBean.getCode() == 0) {
                            mView.getWorksSuccess(worksBasePageArrayBean.getData().getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is reported, because this request never showed a
                        // loading indicator.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getProduct(int page, int size, String sort, String resultCount, String authorId, String categoryId, String recommendation, String keyword, String releaseDate) {
        if (!isViewAttached()) {
            return;
        }
        // Sends the same getWorks request as getWorks above, but delivers the Works content to
        // getProductListSuccess. That callback also receives the converted products from
        // getProductList.
        playModel.getWorks(page, size, sort, resultCount, authorId, categoryId, recommendation, keyword, releaseDate)
                .compose(RxScheduler.<BasePageArrayBean<Works>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<Works>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Works>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Works> worksBasePageArrayBean) {
                        if (worksBasePageArrayBean.getCode() == 0) {
                            // The data is already Works, so no fastjson round trip is needed here.
                            mView.getProductListSuccess(worksBasePageArrayBean.getData().getContent());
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
    public void portfolio(Long authorId, Integer pageNo, Integer pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Requests one page of the author's portfolio. The pageNo and pageSize Integers are passed
        // as given, including null.
        model.portfolio(authorId, pageNo, pageSize)
                .compose(RxScheduler.<BasePageArrayBean<Portfolio>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<Portfolio>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<Portfolio>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BasePageArrayBean<Portfolio> portfolioBasePageArrayBean) {
                        if (portfolioBasePageArrayBean.getCode() == 0) {
                            // The page content goes to getPortfolioSuccess as a Portfolio list
                            // with no conversion.
                            mView.getPortfolioSuccess(portfolioBasePageArrayBean.getData().getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view as a message only, and no retry is attempted.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
