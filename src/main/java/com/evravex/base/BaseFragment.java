/*
 * Runs the common fragment setup: onCreateView inflates and binds the layout and then calls the
 * subclass hooks, and onDestroyView unbinds it again. Loading dialogs are borrowed from the host
 * screen, and login state and the current user are read from the same stored preferences that the
 * screens use.
 */
package com.evravex.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evravex.SmartApplication;
import com.evravex.bean.User;
import com.evravex.ui.login.LoginActivity;
import com.evravex.utils.SPUtils;

/**
 * Base of every fragment: inflates the layout, binds the views, then runs initView, bindPresenter
 * and loadData in that order.
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the container attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs again whenever the view is recreated, such as on return from the back stack, so
        // loadData can fire more than once for one fragment.
        initView(savedInstanceState);
        bindPresenter();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void loadData();

    protected abstract void bindPresenter();

    public View getRootView() {
        return rootView;
    }

    public void showLoading() {
        // Does nothing when the host is not a BaseActivity, or when the fragment is detached and
        // getActivity is null.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoading();
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).hideLoading();
    }

    protected boolean isLogin() {
        return SPUtils.getBoolValue("IS_LOGIN");
    }

    protected void startLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    protected User getUser() {
        return SmartApplication.getUserInfo();
    }
}
