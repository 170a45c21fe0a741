/*
 * Runs the user-info screen's three network requests: fetching the profile, saving edits and
 * uploading an avatar. Each method returns at once when no view is attached. Otherwise it takes an
 * Observable from one of three models, applies RxScheduler's ObservableIoMain transformer and ties
 * the subscription to the view through bindAutoDispose. Loading shows on subscribe and hides on
 * the response or an error. A code of 0 counts as success.
 */
package com.evravex.ui.userinfo;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BasePresenter;
import com.evravex.base.FileUploadModel;
import com.evravex.bean.UserInfo;
import com.evravex.net.RxScheduler;
import com.evravex.ui.fragments.mine.MineContract;
import com.evravex.ui.fragments.mine.MineModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

public class UserInfoPresenterImpl extends BasePresenter<UserInfoContract.UserInfoView> implements UserInfoContract.UserInfoPresenter {

  /**
   * UserInfoModel declares only editing, so the fetch goes through MineModel and the upload
   * through FileUploadModel; all three are created once per presenter.
   */
  private UserInfoContract.UserInfoModel model;
  private MineContract.MineModel mineModel;
  private FileUploadModel fileUploadModel;

  public UserInfoPresenterImpl() {
    model = new UserInfoModelImpl();
    mineModel = new MineModel();
    fileUploadModel = new FileUploadModel();
  }

  @Override
  public void getUserInfo() {
    // When detached the request is dropped silently; no callback tells the caller it did not run.
    if (!isViewAttached()) {
      return;
    }

    mineModel.getUserInfo()
        .compose(RxScheduler.<BaseObjectBean<UserInfo>>ObservableIoMain())
        .to(mView.<BaseObjectBean<UserInfo>>bindAutoDispose())
        .subscribe(new Observer<BaseObjectBean<UserInfo>>() {
          @Override
          public void onSubscribe(Disposable d) {
            mView.showLoading();
          }

          @Override
          public void onNext(BaseObjectBean<UserInfo> bean) {
            mView.hideLoading();
            // A code of 1, for example, sends the server's message to getUserInfoFailed instead of
            // passing data.
            if (bean.getCode() == 0) {
              mView.getUserInfoSuccess(bean.getData());
            } else {
              mView.getUserInfoFailed(bean.getMessage());
            }
          }

          @Override
          public void onError(Throwable e) {
            // A transport error hides loading and raises the failure callback.
            mView.hideLoading();
            // Throwable.getMessage() can return null, so getUserInfoFailed must accept a null
            // message.
            mView.getUserInfoFailed(e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  public void editUser(String language, String nationality, String enName, String cnName, String gender, String uid, String city, String avatarUrl) {
    if (!isViewAttached()) {
      return;
    }
    model.editUser(language, nationality, enName, cnName, gender, uid, city, avatarUrl)
        .compose(RxScheduler.<BaseObjectBean<UserInfo>>ObservableIoMain())
        .to(mView.<BaseObjectBean<UserInfo>>bindAutoDispose())
        .subscribe(new Observer<BaseObjectBean<UserInfo>>() {
          @Override
          public void onSubscribe(Disposable d) {
            mView.showLoading();
          }

          @Override
          public void onNext(BaseObjectBean<UserInfo> bean) {
            mView.hideLoading();
            if (bean.getCode() == 0) {
              // Success hands on the server's message; the returned UserInfo is not used.
              mView.editUserSuccess(bean.getMessage());
            } else {
              // Edit failures go to BaseView's general onError, as the view has no dedicated
              // edit-failure callback.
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
  public void uploadAvatar(Map<String, RequestBody> avatarMap) {
    if (!isViewAttached()) {
      return;
    }
    fileUploadModel.uploadImg(avatarMap)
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
              // The String payload is given to the view as the uploaded URL; nothing here saves it
              // to the profile, so storing it needs a separate editUser call.
              mView.uploadAvatarSuccess(bean.getData());
            } else {
              mView.uploadAvatarFailed(bean.getMessage());
            }
          }

          @Override
          public void onError(Throwable e) {
            mView.hideLoading();
            mView.uploadAvatarFailed(e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }
}
