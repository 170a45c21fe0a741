/*
 * Runs the two requests of the verification screen and passes their results to the attached view.
 * authSave goes through the verification model, and getUserInfo goes through the mine screen's
 * model. Each subscription shows a loading indicator, hides it on the first result or on error,
 * and treats response code 0 as success.
 */
package com.evravex.ui.verified;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.UserInfo;
import com.evravex.net.RxScheduler;
import com.evravex.ui.fragments.mine.MineContract;
import com.evravex.ui.fragments.mine.MineModel;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class VerifiedPresenterImpl extends BasePresenter<VerifiedContract.VerifiedView> implements VerifiedContract.VerifiedPresenter {
    /**
     * Both models are created once per presenter and reused for every request.
     */
    VerifiedContract.VerifiedModel model = new VerifiedModelImpl();
    MineContract.MineModel mineModel = new MineModel();
    @Override
    public void authSave(String name, String idCard) {
        // If no view is attached, nothing is requested, so later calls on mView cannot reach a
        // missing view.
        if (!isViewAttached())
            return;
        // The request goes through the RxScheduler transformer and the view's bindAutoDispose
        // conversion before subscribing.
        model.authSave(name, idCard)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<String> stringBaseObjectBean) {
                        mView.hideLoading();
                        // For example, code 0 passes getData to authSaveResponse. Any other code,
                        // such as 1, passes getMessage to onError instead.
                        if (stringBaseObjectBean.getCode() == 0) {
                            mView.authSaveResponse(stringBaseObjectBean.getData());
                        } else {
                            mView.onError(stringBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mView.hideLoading();
                        mView.onError(e.getMessage());
                    }

                    // Nothing to do here, because hideLoading already ran in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserInfo() {
        if (!isViewAttached())
            return;
        // The user info comes from MineModel, the same source the mine screen uses.
        mineModel.getUserInfo()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(@NonNull BaseObjectBean<UserInfo> baseObjectBean) {
                        mView.hideLoading();
                        if (baseObjectBean.getCode() == 0) {
                            mView.getUserInfoSuccess(baseObjectBean.getData());
                        } else {
                            mView.getUserInfoFailed(baseObjectBean.getMessage());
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
