/*
 * Each request follows one pattern. It returns at once if no view is attached, composes the
 * RxScheduler transformer, and binds the subscription to the view's auto-dispose scope. It then
 * maps a reply code of 0 to the success callback and any other code to the failed one. The loading
 * indicator is shown on subscribe and hidden on the first reply or on error, so each request is
 * expected to emit a single reply. getServerVerCode skips both the indicator and the failure
 * branch.
 */
package com.evravex.ui.setting;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.UserSetting;
import com.evravex.net.RxScheduler;
import com.evravex.ui.play.PlayContract;
import com.evravex.ui.play.PlayModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter of the settings screen: logout, account cancellation, user settings and the server
 * version. The version request comes from the play model, as SettingModel has none.
 */
class SettingPresenterImpl extends BasePresenter<SettingContract.SettingView> implements SettingContract.SettingPresenter {

    /**
     * Both models are created in the constructor and used for the presenter's whole life.
     */
    private SettingContract.SettingModel model;
    private PlayContract.PlayModel playModel;

    public SettingPresenterImpl() {
        this.model = new SettingModelImpl();
        this.playModel = new PlayModelImpl();
    }

    @Override
    public void loginOut() {
        // With no attached view there is nowhere to deliver results, so nothing is requested.
        if (!isViewAttached()) return;
        // to(bindAutoDispose()) ties the subscription to the view's scope, so results are not
        // delivered once that scope ends.
        model.loginOut()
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
                        // Code 0 is success, and the server message is forwarded in both branches;
                        // for example, code 1 goes to loginOutFailed with that message.
                        if (bean.getCode() == 0) {
                            mView.loginOutSuccess(bean.getMessage());
                        } else {
                            mView.loginOutFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also hide the indicator, otherwise it would stay on screen after
                        // a failed request.
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void cancellation(String token) {
        if (!isViewAttached()) return;
        // The token is handed to the model unchanged.
        model.cancellation(token)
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
                        // Same code rule as loginOut: 0 goes to cancellationSuccess, anything else
                        // to cancellationFailed.
                        if (bean.getCode() == 0) {
                            mView.cancellationSuccess(bean.getMessage());
                        } else {
                            mView.cancellationFailed(bean.getMessage());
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
    public void getUserSetting() {
        if (!isViewAttached()) return;
        model.getUserSetting()
                .compose(RxScheduler.<BaseObjectBean<UserSetting>>ObservableIoMain())
                .to(mView.<BaseObjectBean<UserSetting>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserSetting>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<UserSetting> bean) {
                        mView.hideLoading();
                        if (bean.getCode() == 0) {
                            // On success the data object itself is passed on, not the message.
                            mView.getUserSettingSuccess(bean.getData());
                        } else {
                            mView.getUserSettingFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Unlike the other requests, an error here goes to getUserSettingFailed
                        // rather than the generic onError, so the screen handles both kinds of
                        // failure in one place.
                        mView.getUserSettingFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Silent request: no loading indicator, and a non-zero code is ignored.
     */
    @Override
    public void getServerVerCode() {
        if (!isViewAttached()) return;
        playModel.getServerVerCode()
                .compose(RxScheduler.<BaseObjectBean<ServerVersion>>ObservableIoMain())
                .to(mView.<BaseObjectBean<ServerVersion>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<ServerVersion>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<ServerVersion> bean) {
                        // A non-zero reply is dropped with no callback, leaving the screen as it
                        // was.
                        if (bean.getCode() == 0) {
                            mView.getServerVerCodeSuccess(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors still go to onError, so a failed silent request can still show a
                        // message.
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
