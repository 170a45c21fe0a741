/*
 * Declares the three roles of the gift screen: callbacks the view receives, network calls the
 * model returns as Observables of BaseObjectBean, and operations the presenter offers. The
 * presenter's getUserSetting has no match in this model and is served by the settings model
 * instead.
 */
package com.evravex.ui.collectgift;

import com.alibaba.fastjson.JSONObject;
import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.UserInfoByPhone;
import com.evravex.bean.UserSetting;

import io.reactivex.rxjava3.core.Observable;

public interface CollectGiftContract {
    interface CollectGiftView extends BaseView {

        /**
         * Receives the data of a response with code 0; the activity does not read it.
         */
        public void giftSuccess(JSONObject object);

        public void giftFailed(String error);

        void getUserInfoSuccess(UserInfoByPhone userInfo);

        void getUserInfoFailed(String error);

        void getUserSettingSuccess(UserSetting data);

        void getUserSettingFailed(String error);
    }

    interface CollectGiftModel {
        Observable<BaseObjectBean<JSONObject>> gift(Long collectId, String phone, String payWord);

        Observable<BaseObjectBean<UserInfoByPhone>> getUserByPhone(String phone);

    }

    interface CollectGiftPresenter {
        void gift(Long collectId, String phone, String payWord);

        void getUserByPhone(String phone);

        void getUserSetting();
    }

}
