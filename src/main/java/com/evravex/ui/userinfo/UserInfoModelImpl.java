/*
 * Supplies the edit-user request by passing all eight arguments, in order, to the shared Retrofit
 * client's API, returning its Observable unchanged for the presenter to schedule and subscribe.
 */
package com.evravex.ui.userinfo;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.UserInfo;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

class UserInfoModelImpl implements UserInfoContract.UserInfoModel {
    @Override
    public Observable<BaseObjectBean<UserInfo>> editUser(String language, String nationality, String enName, String cnName, String gender, String uid, String city, String avatarUrl) {
        return RetrofitClient.getInstance().getApi().editUserInfo(language, nationality, enName, cnName, gender, uid, city, avatarUrl);
    }
}
