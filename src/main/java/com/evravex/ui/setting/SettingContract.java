/*
 * Declares the three roles of the settings screen: a model that returns request Observables, a
 * view that receives success and failure callbacks, and a presenter that the activity calls to
 * start requests. Each presenter request is answered through the view's success or failed pair
 * with the same name.
 */
package com.evravex.ui.setting;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.ServerVersion;
import com.evravex.bean.UserSetting;

import io.reactivex.rxjava3.core.Observable;

public interface SettingContract {

     /**
      * Each method returns an Observable of the server's wrapped response and does not itself
      * deliver the result to the view.
      */
     interface SettingModel {
        Observable<BaseObjectBean<String>> loginOut();

         Observable<BaseObjectBean<String>> cancellation(String token);

         Observable<BaseObjectBean<UserSetting>> getUserSetting();

    }

    /**
     * Implemented by SettingActivity; the failure methods carry an error message to show.
     */
    interface SettingView extends BaseView {
        void loginOutSuccess(String msg);

        void loginOutFailed(String error);

        void cancellationSuccess(String msg);

        void cancellationFailed(String error);

        void getUserSettingSuccess(UserSetting userSetting);

        void getUserSettingFailed(String error);

        void getServerVerCodeSuccess(ServerVersion appVision);
    }


    interface SettingPresenter {
        void loginOut();

        void cancellation(String token);

        void getUserSetting();

        void getServerVerCode();
    }
}
