/*
 * Drives the login screen. initViews fills the phone and password fields and the remember checkbox
 * from saved preferences, click handles each tapped view, and login checks the input before
 * handing it to LoginPresenter. The presenter answers through onSuccess, onFailed or onError. On
 * success the remember flag decides whether the credentials are kept or blanked, a chat-server
 * login starts, the token and the user as JSON are stored, two static fragment flags are set, and
 * MainActivity opens before this screen closes.
 */
package com.evravex.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.User;
import com.evravex.ui.MainActivity;
import com.evravex.ui.forget.ForgetActivity;
import com.evravex.ui.fragments.index.IndexFragment;
import com.evravex.ui.fragments.mine.MineFragment;
import com.evravex.ui.register.RegisterActivity;
import com.evravex.ui.useragreement.UserAgreementActivity;
import com.evravex.utils.SPUtils;
import com.evravex.utils.ToastUtils;

/**
 * 介绍：登录
 */
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.loginPhoneEt)
    EditText loginPhoneEt;
    @BindView(R.id.loginPassEt)
    EditText loginPassEt;
    @BindView(R.id.loginPassEyeIv)
    ImageView loginPassEyeIv;
    @BindView(R.id.loginRememberIv)
    ImageView loginRememberIv;
    /**
     * login() sets these from the trimmed field text and onSuccess reads them again, so the values
     * saved are the ones that were sent.
     */
    private String phone, pass;
    /**
     * Mirrors the remember checkbox. initViews restores it from REMEMBER, and onSuccess uses it to
     * decide whether to save the credentials.
     */
    private boolean isRemember = false;
    /**
     * False means the password is masked; each tap on the eye flips it.
     */
    private boolean isVisiblePass = false;
    @BindView(R.id.registerUserAgentIv)
    ImageView registerUserAgentIv;
    /**
     * Starts false on every launch and is never restored, so the agreement box must be ticked each
     * time before login is allowed.
     */
    boolean isAgree = false;

    public static void start(Activity context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new LoginPresenter();
        String userName = SPUtils.getStringValue("USER_NAME");
        // getStringValue must return non-null here, since isEmpty is called on its result
        // directly.
        if (!userName.isEmpty()) {
            loginPhoneEt.setText(userName);
        }
        String userPass = SPUtils.getStringValue("USER_PASS");
        if (!userPass.isEmpty()) {
            loginPassEt.setText(userPass);
        }
        // Only the flag and its icon come from REMEMBER; the fields above are filled whenever
        // saved values exist, whatever this flag says.
        boolean remember = SPUtils.getBoolValue("REMEMBER");
        if (remember) {
            isRemember = true;
            loginRememberIv.setImageResource(R.mipmap.icon_selected);
        } else {
            isRemember = false;
            loginRememberIv.setImageResource(R.mipmap.icon_unselected);
        }
    }

    @OnClick({R.id.loginBackIb, R.id.loginForgetPassTv, R.id.loginPassEyeIv, R.id.loginRememberIv, R.id.loginRememberTv,
            R.id.loginTv, R.id.loginRegisterLL, R.id.registerUserAgentLL, R.id.registerUserAgentTv, R.id.registerprivacyTv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.loginBackIb:
                onBackPressed();
                break;
            case R.id.loginForgetPassTv:
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                break;
            case R.id.loginPassEyeIv:
                //设置密码显示的方法
                isVisiblePass = !isVisiblePass;
                if (!isVisiblePass) {
                    loginPassEyeIv.setBackgroundResource(R.mipmap.icon_invisible);
                    //密文
                    loginPassEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    loginPassEyeIv.setBackgroundResource(R.mipmap.icon_visible);
                    //显示密码
                    loginPassEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                //Et总长度
                loginPassEt.setSelection(loginPassEt.getText().toString().trim().length());
                break;
            case R.id.loginRememberIv:
            // A tap on either the icon or its label flips the same flag; nothing is saved until a
            // login succeeds.
            case R.id.loginRememberTv:
                isRemember = !isRemember;
                if (!isRemember) {
                    loginRememberIv.setImageResource(R.mipmap.icon_unselected);
                } else {
                    loginRememberIv.setImageResource(R.mipmap.icon_selected);
                }
                break;
            case R.id.loginTv:
                login();
                break;
            // Agreement is toggled through the registerUserAgentLL view; the registerUserAgentIv
            // icon has no click binding of its own.
            case R.id.registerUserAgentLL:
                isAgree = !isAgree;
                if (isAgree) {
                    registerUserAgentIv.setImageResource(R.mipmap.icon_selected);
                } else {
                    registerUserAgentIv.setImageResource(R.mipmap.icon_unselected);
                }
                break;
            case R.id.loginRegisterLL:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.registerUserAgentTv:
                // Opens UserAgreementActivity with a title string and a code string; the privacy
                // link below passes a different code.
                UserAgreementActivity.start(this, getString(R.string.userAgree), "200");
                break;
            case R.id.registerprivacyTv:
                UserAgreementActivity.start(this, getString(R.string.PrivacyPolicy), "201");
                break;
        }
    }

    @Override
    protected void loadData() {
    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * 登录方法
     */
    private void login() {
        // The checks run in order (phone, then password, then agreement), and the first failure
        // shows its toast and stops. For example, an empty phone with an unticked agreement
        // reports only the phone.
        phone = loginPhoneEt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPhone));
            return;
        }
        pass = loginPassEt.getText().toString().trim();
        if (pass.isEmpty()) {
            ToastUtils.show(getString(R.string.pleaseInputPass));
            return;
        }
        if (!isAgree) {
            ToastUtils.show(getString(R.string.pleaseReadAndAgreeUserAgrent));
            return;
        }
        // The phone number is sent both as the account and as the username; the country, ticket
        // and random string are fixed literals.
        mPresenter.login(
                phone,
                pass,
                phone,
                "中国",
                "ticket",
                "randStr"
        );
    }


    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onSuccess(User data) {
        // Any running MainActivity is closed through its static instance before a new one is
        // started below.
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        // With remember off, the stored values are overwritten with empty strings rather than
        // removed, and initViews treats empty strings as nothing saved.
        if (isRemember) {
            SPUtils.setStringValue("USER_NAME", phone);
            SPUtils.setStringValue("USER_PASS", pass);
            SPUtils.setBoolValue("REMEMBER", true);
        } else {
            SPUtils.setStringValue("USER_NAME", "");
            SPUtils.setStringValue("USER_PASS", "");
            SPUtils.setBoolValue("REMEMBER", false);
        }
        //登录成功连接聊天服务器
        loginEMClient(data);


        SPUtils.setBoolValue("IS_LOGIN", true);
        SPUtils.setStringValue("USER_TOKEN", data.getToken());
        SPUtils.setStringValue("USER_INFO", JSONObject.toJSONString(data));
        // Both static fragment flags are set to true after every successful login.
        MineFragment.isNull = true;
        IndexFragment.isDataNUll = true;
        //跳转首页
        MainActivity.start(this, 0);
        // Runs after MainActivity is started, so the login screen does not stay behind it.
        finish();
    }

    private void loginEMClient(User data) {
        Log.e(TAG, "loginEMClient: " + EMClient.getInstance().isConnected());
        // The chat login is skipped when the client is already connected; the chat account is the
        // user's id.
        if (!EMClient.getInstance().isConnected()) {
            EMClient.getInstance().login(data.getId(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {

                @Override
                public void onSuccess() {
                    // 登录后主动拉取一次数据
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.e(TAG, "loginEMClient: " + EMClient.getInstance().isConnected());

                    Log.d("main", "登录聊天服务器成功！");
                }

                @Override
                public void onError(int code, String error) {
                    // A failed chat login is only logged; the app login has already gone through
                    // and is not undone.
                    Log.d("main", "登录聊天服务器失败！" + code + "   " + error);
                }

                @Override
                public void onProgress(int progress, String status) {

                }

            });
        }
    }

    @Override
    public void onFailed(String msg) {
        // A response the server rejected with a non-zero code lands here, while request errors go
        // to onError; both only show a toast.
        ToastUtils.show(msg);
    }
}
