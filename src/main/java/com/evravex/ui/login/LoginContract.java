/*
 * Declares the three roles in the login flow. The view gets loading, success, failure and error
 * callbacks; the presenter takes the six login fields; and the model returns the server's reply as
 * an RxJava Observable of a wrapped User.
 */
package com.evravex.ui.login;

import com.evravex.base.BaseObjectBean;
import com.evravex.base.BaseView;
import com.evravex.bean.User;

import io.reactivex.rxjava3.core.Observable;

public interface LoginContract {

    interface LoginView extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(String message);


        void onSuccess(User data);


        /**
         * LoginPresenter calls this for a response the server rejected, and onError for a request
         * that failed outright.
         */
        void onFailed(String message);
    }

    interface Presenter {
        void login(String account, String pass, String username, String country, String ticket, String randomStr);
    }

    interface LoginModel {
        Observable<BaseObjectBean<User>> login(String account, String pass, String username, String country, String ticket, String randomStr);
    }
}
