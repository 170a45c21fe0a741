package com.evravex.utils;

/**
 * 用来全局发送通知
 */
public class RefreshEvents {
    //登录成功   login successful
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    //退出成功   Exit successful
    public static final String LOGIN_OUT_SUCCESS = "LOGIN_OUT_SUCCESS";
    //更新用户信息   Update user information
    public static final String REFRESH_USER_INFO = "REFRESH_USER_INFO";
    //我的关注  My follows
    public static final String REFRESH_FOLLOWS = "REFRESH_FOLLOWS";
    //我的关注取消  My follows cancelled
    public static final String REFRESH_CANCELFOLLOWS = "REFRESH_CANCELFOLLOWS";
    //赠送成功   Gift successful
    public static final String GIFT_SUCCESS = "GIFT_SUCCESS";
    //主页消息刷新  Home page information refresh
    public static final String REFRESH_MESSAGE = "REFRESH_MESSAGE";
}
