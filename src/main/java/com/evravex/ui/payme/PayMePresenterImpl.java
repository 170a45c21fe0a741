/*
 * Runs the four help-pay requests for the view and turns each response into a view callback. Every
 * method follows the same steps: return silently if no view is attached, get the Observable from
 * the model, apply RxScheduler.ObservableIoMain, route it through the view's bindAutoDispose, then
 * subscribe with an Observer. That Observer shows the loading indicator on subscribe and hides it
 * on next, error and complete. A response counts as success only when its code is 0; any other
 * code shows the server message, and a thrown error shows the exception message.
 */
package com.evravex.ui.payme;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePageArrayBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.FindPhoneBean;
import com.evravex.bean.HelpPayBean;
import com.evravex.bean.HelpUserBean;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class PayMePresenterImpl extends BasePresenter<PayMeContract.PayMeView> implements PayMeContract.PayMePresenter {

    /**
     * Each presenter gets its own model; the model holds no state, so nothing is shared between
     * presenters.
     */
    PayMeContract.PayMeModel model = new PayMeModelImpl();

    public PayMePresenterImpl() {
    }


    @Override
    public void helpPayDetails(Long id, Integer payStatus) {
        // Without an attached view the request is skipped entirely and no callback fires, so the
        // screen gets neither data nor an error.
        if (!isViewAttached())
            return;
        model.helpPayDetails(id, payStatus)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<HelpPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<HelpPayBean> bean) {
                        // For a normal single response hideLoading runs here and again in
                        // onComplete, so the view's hideLoading must tolerate being called twice.
                        mView.hideLoading();
                        // 请求成功
                        if (bean.getCode() == 0) {
                            // Example: a response with code 0 passes its data to
                            // helpPayDetailsSuccess, while code 1 shows its message through
                            // onError instead.
                            mView.helpPayDetailsSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Failures raised by the Observable arrive here rather than in onNext, and
                        // only the exception's message reaches the user.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void helpPayToMember(Long id, Integer payStatus, Long userId) {
        if (!isViewAttached())
            return;
        model.helpPayToMember(id, payStatus,userId)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<JSONObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<JSONObject> bean) {
                        mView.hideLoading();
                        // 请求成功
                        if (bean.getCode() == 0) {
                            // On success the view gets the response message, not the JSONObject
                            // data, and shows it as the toast text.
                            mView.helpPayToMemberSuccess(bean.getMessage());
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
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void findByPhone(String phone) {
        if (!isViewAttached())
            return;
        model.findByPhone(phone)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<FindPhoneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<FindPhoneBean> bean) {
                        mView.hideLoading();
                        // 请求成功
                        if (bean.getCode() == 0) {
                            // The found member's data, including the id later used for the
                            // hand-over, goes to the view, which opens the confirm dialog.
                            mView.findByPhoneSuccess(bean.getData());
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
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void helpPayUser(String page, String limit) {
        if (!isViewAttached())
            return;
        model.helpPayUser(page, limit)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BasePageArrayBean<HelpUserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BasePageArrayBean<HelpUserBean> bean) {
                        mView.hideLoading();
                        // 请求成功
                        if (bean.getCode() == 0) {
                            // The list sits one level deeper than in the other responses: data is
                            // a page object whose content holds the users.
                            mView.helpPayUserSuccess(bean.getData().getContent());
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
                        mView.hideLoading();
                    }
                });
    }

}
