/*
 * Runs the follow, unfollow and shopping-cart requests for the play screen and reports each result
 * to the attached view. Each method returns at once when no view is attached. Otherwise it takes
 * the model's Observable, applies RxScheduler's ObservableIoMain transformer, binds it to the
 * view's auto-dispose and subscribes. All three observers follow one pattern: show loading on
 * subscribe and hide it on the first item or on failure. Code 0 counts as success; any other
 * code's message, or the exception message, goes to view.onError.
 */
package com.evravex.ui.play;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.FollowRes;
import com.evravex.bean.ShoppingCart;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class PlayWebViewPresenterImpl extends BasePresenter<PlayWebViewContract.PlayWebView> implements PlayWebViewContract.PlayWebViewPresenter {

    /**
     * Created with the presenter; the model holds no fields and only builds request Observables.
     */
    private PlayWebViewContract.PlayWebViewModel model = new PlayWebViewModelImpl();

    public PlayWebViewPresenterImpl() {
    }

    @Override
    public void followAuthor(Long followId) {
        // Without an attached view nothing is requested, because every callback below calls mView.
        if (!isViewAttached()) {
            return;
        }

        // bindAutoDispose ties the subscription to the view, so callbacks stop once the view
        // disposes it. Loading is already hidden in onNext, which leaves onComplete with nothing
        // to do.
        model.followAuthor(followId).compose(RxScheduler.<BaseObjectBean<FollowRes>>ObservableIoMain())
                .to(mView.<BaseObjectBean<FollowRes>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FollowRes>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<FollowRes> bean) {
                        mView.hideLoading();
                        // Code 0 is success. For example, code 1 with a message sends that message
                        // to onError, which the activity uses to roll back its follow state.
                        if (bean.getCode() == 0) {
                            mView.followAuthorSuccess(bean.getMessage());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cancelFollowAuthor(Long followId) {
        // Same flow as followAuthor; on success the server message is passed to
        // cancelFollowAuthorSuccess.
        if (!isViewAttached()) {
            return;
        }

        model.cancelFollowAuthor(followId).compose(RxScheduler.<BaseObjectBean<String>>ObservableIoMain())
                .to(mView.<BaseObjectBean<String>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<String> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            mView.cancelFollowAuthorSuccess(bean.getMessage());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getShoppingCart(int pageNum,int pageSize, int member_id) {
        if (!isViewAttached()) {
            return;
        }

        // Requests one page; the view receives only the page's content list, not the paging data
        // around it.
        model.getShoppingCart(pageNum, pageSize, member_id).compose(RxScheduler.<BasePageArrayBean<ShoppingCart>>ObservableIoMain())
                .to(mView.<BasePageArrayBean<ShoppingCart>>bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<ShoppingCart>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BasePageArrayBean<ShoppingCart> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            // With code 0, getData() must be non-null, since getContent() is
                            // called on it directly.
                            mView.getShoppingCartSuccess(bean.getData().getContent());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
