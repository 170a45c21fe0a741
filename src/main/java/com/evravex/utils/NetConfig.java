package com.evravex.utils;

/**
 * <p> 网络请求类 </p>
 */


public class NetConfig
{
    //此处包含公用的网络请求url  part of the network request url

    public static String HOST = "https://203.0.113.10:18088/uc";

    //登陆   login
    public static String LoginUrl = HOST + "/login";
    //退出登录   Log out
    public static String LoginOutUrl = HOST + "/loginout";
    public static String RegisterUrl = HOST + "/register/phone";
    public static String VerificationCodeUrl = HOST + "/mobile/code";
}
