package com.evravex.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evravex.R;
import com.evravex.SmartApplication;
import com.evravex.bean.User;
import com.evravex.ui.login.LoginActivity;
import com.evravex.utils.ActivityUtils;
import com.evravex.utils.SPUtils;

/**
 * Base of every screen: sets the layout, binds the views, then runs initViews, bindPresenter and
 * loadData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();

    private Unbinder unbinder;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
        setContentView(getActivityLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
        bindPresenter();
        loadData();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        unbinder.unbind();
        ActivityUtils.removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getActivityLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void bindPresenter();

    protected abstract void loadData();

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.loadingDialogStyle);
            loadingDialog.setContentView(R.layout.loading_dialog);
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) loadingDialog.show();
    }

    /**
     * Safe to call more than once, and before any showLoading.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    protected boolean isLogin() {
        return SPUtils.getBoolValue("IS_LOGIN");
    }

    protected void startLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * The logged-in user as stored at login, or null when nobody is logged in.
     */
    protected User getUser() {
        return SmartApplication.getUserInfo();
    }

    /**
     * As getUser, but an empty user when nobody is logged in.
     */
    protected User getUserOrEmpty() {
        User user = getUser();
        return user == null ? new User() : user;
    }
}
