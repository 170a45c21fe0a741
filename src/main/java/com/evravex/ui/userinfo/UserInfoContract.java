/*
 * Sets the contract between the user-info screen, its presenter and its model. The presenter
 * exposes three requests. The view gets a success callback for each, plus dedicated failure
 * callbacks for fetching and avatar upload.
 */
package com.evravex.ui.userinfo;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface UserInfoContract {

    interface UserInfoView extends BaseView {
        void editUserSuccess(String msg);

        void getUserInfoSuccess(UserInfo userInfo);

        void uploadAvatarSuccess(String url);

        void getUserInfoFailed(String msg);

        void uploadAvatarFailed(String msg);
    }

    interface UserInfoModel {

        /**
         * Only the edit request is declared here, and the eight string arguments must be passed in
         * this fixed order.
         */
        Observable<BaseObjectBean<UserInfo>> editUser(String language, String nationality, String enName, String cnName, String gender, String uid, String city, String avatarUrl);
    }

    interface UserInfoPresenter {
        void getUserInfo();

        void editUser(String language, String nationality, String enName, String cnName, String gender, String uid, String city, String avatarUrl);

        void uploadAvatar(Map<String, RequestBody> map);
    }
}
