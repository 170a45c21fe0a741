package com.evravex;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.evravex.bean.User;
import com.evravex.utils.SPUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * The app's Application: holds the app context and prepares preferences and chat before any screen.
 */
public class SmartApplication extends Application {

    private static Application app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        SPUtils.init();
        EMClient.getInstance().init(this, new EMOptions());
    }

    public static Application getApp() {
        return app;
    }

    /**
     * The logged-in user as stored at login, or null when nobody is logged in.
     */
    public static User getUserInfo() {
        return JSON.parseObject(SPUtils.getStringValue("USER_INFO"), User.class);
    }
}
