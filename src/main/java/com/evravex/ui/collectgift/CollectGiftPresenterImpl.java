/*
 * Turns the gift screen's three requests into subscriptions and reports each outcome to the
 * attached view. gift and getUserByPhone come from CollectGiftModelImpl, getUserSetting from
 * SettingModelImpl. Every call does the same: stop if no view is attached, apply RxScheduler's
 * transformer, bind to the view, show loading on subscribe and hide it on a result or an error. It
 * then calls the success callback for code 0, or the failure callback with the server message
 * otherwise.
 */
package com.evravex.ui.collectgift;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.UserInfoByPhone;
import com.evravex.bean.UserSetting;
import com.evravex.net.RxScheduler;
import com.evravex.ui.setting.SettingContract;
import com.evravex.ui.setting.SettingModelImpl;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CollectGiftPresenterImpl extends BasePresenter<CollectGiftContract.CollectGiftView> implements CollectGiftContract.CollectGiftPresenter {
    private CollectGiftContract.CollectGiftModel collectGiftModel;
    /**
     * Used only for the user-settings request that the activity needs for its fundsVerified check.
     */
    private SettingContract.SettingModel settingModel;

    public CollectGiftPresenterImpl() {
        collectGiftModel = new CollectGiftModelImpl();
        settingModel = new SettingModelImpl();
    }

    @Override
    public void gift(Long collectId, String phone, String payWord) {
        // With no view attached the request is dropped and the caller gets no callback at all.
        if (!isViewAttached()) {
            return;
        }
        collectGiftModel.gift(collectId, phone, payWord)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<JSONObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The onNext and onError paths below each pair this with hideLoading.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<JSONObject> responeBody) {
                        mView.hideLoading();
                        // Only code 0 counts as success; any other code sends the server's message
                        // to giftFailed, which the activity shows as a toast.
                        if (responeBody.getCode() == 0) {
                            mView.giftSuccess(responeBody.getData());
                        } else {
                            mView.giftFailed(responeBody.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        // Network and parsing failures reach the same giftFailed as server
                        // rejections; e.getMessage() may be null and is passed on as it is.
                        mView.giftFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserByPhone(String phone) {
        if (!isViewAttached()) {
            return;
        }
        collectGiftModel.getUserByPhone(phone)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserInfoByPhone>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<UserInfoByPhone> responeBody) {
                        mView.hideLoading();
                        if (responeBody.getCode() == 0) {
                            // Code 0 hands the found user to the view, which opens the confirm
                            // dialog.
                            mView.getUserInfoSuccess(responeBody.getData());
                        } else {
                            mView.getUserInfoFailed(responeBody.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.getUserInfoFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserSetting() {
        if (!isViewAttached()) {
            return;
        }
        settingModel.getUserSetting()
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<UserSetting>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<UserSetting> responeBody) {
                        mView.hideLoading();
                        if (responeBody.getCode() == 0) {
                            mView.getUserSettingSuccess(responeBody.getData());
                        } else {
                            // On failure the activity keeps its previous userSetting, which stays
                            // null if no fetch has succeeded yet.
                            mView.getUserSettingFailed(responeBody.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.getUserSettingFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
