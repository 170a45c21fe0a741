/*
 * Passes the six login arguments unchanged to the shared Retrofit API and returns its Observable;
 * the request goes out only when the caller subscribes.
 */
package com.evravex.ui.login;

import com.evravex.base.BaseObjectBean;
import com.evravex.bean.User;
import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

public class LoginModel implements LoginContract.LoginModel {
    @Override
    public Observable<BaseObjectBean<User>> login(String account, String pass, String username, String country, String ticket, String randomStr) {
        return RetrofitClient.getInstance().getApi().login(account, pass, username, country, ticket, randomStr);
    }
}
