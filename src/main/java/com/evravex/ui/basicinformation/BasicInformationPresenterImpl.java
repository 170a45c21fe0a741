/*
 * Drives the basic information screen's three requests. Each public method checks that a view is
 * attached, asks the model for an observable, applies RxScheduler's transformer, binds the
 * subscription through the view's bindAutoDispose converter and interprets the reply. A reply with
 * code 0 counts as success, and its data goes to the matching view callback; any other code passes
 * the server message on as an error. Load and save show a loading indicator from subscription
 * until a reply, error or completion, while the character list loads without one.
 */
package com.evravex.ui.basicinformation;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.bean.BasicInformationBean;
import com.evravex.bean.CharacterBean;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class BasicInformationPresenterImpl extends BasePresenter<BasicInformationContract.BasicInformationView> implements BasicInformationContract.BasicInformationPresenter {

    /**
     * Fixed to BasicInformationModelImpl by the constructor.
     */
    private BasicInformationContract.BasicInformationModel model;

    public BasicInformationPresenterImpl() {
        this.model = new BasicInformationModelImpl();
    }

    @Override
    public void getBasicInformation(String userId) {
        // With no view attached, no request is made and nothing is reported.
        if (!isViewAttached()) {
            return;
        }

        model.getBasicInformation(userId).compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BasicInformationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs before any reply arrives, so the indicator appears as soon as the
                        // request starts.
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<BasicInformationBean> bean) {
                        // Hidden here and again in onComplete, so hideLoading can run twice for
                        // one successful request and must tolerate that.
                        mView.hideLoading();
                        int code = bean.getCode();
                        // For example, a reply with code 1 and message m calls
                        // getBasicInformationFailed(m) and never getBasicInformationSuccess.
                        if (code == 0) {
                            mView.getBasicInformationSuccess(bean.getData());
                        } else {
                            mView.getBasicInformationFailed(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not follow an error, so the indicator is hidden here;
                        // e.getMessage() may be null for exceptions created without a message.
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void saveBasicInformation(String userId, String countryCitizenship, Integer gender, Integer characterId,
                                     String birthday, Double shoeSize, Double height, Double weight,
                                     Double chestCircumference, Double waistline, Double hipCircumference, String avatar) {

        if (!isViewAttached()) {
            return;
        }

        model.saveBasicInformation(userId, countryCitizenship,
                gender,
                characterId,
                birthday,
                shoeSize,
                height,
                weight,
                chestCircumference,
                waistline,
                hipCircumference,
                avatar)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<BasicInformationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<BasicInformationBean> bean) {
                        mView.hideLoading();
                        // Unlike loading, a non-zero save code is reported through onError with
                        // the server's message.
                        if (bean.getCode() == 0) {
                            mView.saveBasicInformationSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void getCharacters() {
        if (!isViewAttached()) {
            return;
        }

        model.getCharacters().compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<CharacterBean>>() {
                    // Left empty: the character list shows no loading indicator, so it can run
                    // alongside the other requests without affecting the indicator.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayBean<CharacterBean> bean) {
                        int code = bean.getCode();
                        if (code == 0) {
                            mView.getCharactersSuccess(bean.getData());
                        } else {
                            mView.onError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error is reported; there is no indicator to hide on this path.
                        mView.onError(e.getMessage());
                    }

                    // Nothing to do, since onNext has already delivered the list or the error.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
