/*
 * Runs the chat requests for the view: each method checks that a view is attached, takes an
 * Observable from a model, moves it to IO and back to the main thread, passes it through the
 * view's bindAutoDispose and turns the response into one view callback. A response counts as
 * success only when its code is 0; otherwise its message goes to the failed callback, as does a
 * transport error's message.
 */
package com.evravex.ui.custom;

import com.evravex.base.BaseArrayBean;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.base.FileUploadModel;
import com.evravex.bean.ChatMessage;
import com.evravex.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 在线客服
 */
public class OnLineCustomerServicePresenterImp extends BasePresenter<OnLineCustomerServiceContract.CustomerServiceView>
        implements OnLineCustomerServiceContract.CustomerServicePresenter {
    /**
     * Image uploads go through this model; messages and history go through model.
     */
    private FileUploadModel fileUploadModel;
    private OnLineCustomerServiceContract.CustomerServiceModel model;

    public OnLineCustomerServicePresenterImp() {
        model = new OnLineCustomerServiceModelImp();
        fileUploadModel = new FileUploadModel();
    }

    @Override
    public void requestChattingRecord(Long sequence, int limit, boolean isLoop) {
        // With no view attached the call is dropped without any callback, so the activity's poll
        // is not rescheduled either.
        if (!isViewAttached()) return;
        model.requestChattingRecord(sequence, limit)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseArrayBean<ChatMessage>>() {
                    // No loading indicator is shown for history requests, which matters because
                    // polls can repeat every 200 ms.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseArrayBean<ChatMessage> messageBaseArrayBean) {
                        if(messageBaseArrayBean.getCode()==0){
                            // isLoop is captured from the call and returned unchanged so the view
                            // picks the poll or history path.
                            mView.requestChattingRecordSuccess(messageBaseArrayBean.getData(),isLoop);
                        }else{
                            mView.requestChattingRecordFailed(messageBaseArrayBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are reported as a records failure too.
                        mView.requestChattingRecordFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendMessage(String text, String photo) {
        if (!isViewAttached()) return;
        // Text and photo go to the model unchanged; the chat screen passes an empty photo.
        model.sendMessage(text, photo)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {
                    // Shows the loading indicator on subscribe; onNext and onError hide it before
                    // reporting.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> messageBaseObjectBean) {
                        mView.hideLoading();
                        if (messageBaseObjectBean.getCode() == 0) {
                            // Success passes the response message, not its data, to the view.
                            mView.sendMessageSuccess(messageBaseObjectBean.getMessage());
                        } else {
                            mView.sendMessageFailed(messageBaseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.sendMessageFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void uploadImage(Map<String, RequestBody> body) {
        if (!isViewAttached()) return;
        // Same flow as sendMessage but through fileUploadModel; success hands the view the
        // response data rather than its message.
        fileUploadModel.uploadImg(body)
                .compose(RxScheduler.ObservableIoMain())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseObjectBean<String> baseObjectBean) {
                        mView.hideLoading();
                        if (baseObjectBean.getCode() == 0) {
                            mView.uploadImageSuccess(baseObjectBean.getData());
                        } else {
                            mView.uploadImageFailed(baseObjectBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.uploadImageFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
