/*
 * Base activity that lets a subclass-supplied presenter treat the activity as its view:
 * bindPresenter attaches it, onDestroy detaches it, and bindAutoDispose ends streams at
 * ON_DESTROY.
 */
package com.evravex.base;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public abstract class BaseMVPActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindPresenter() {
        // A subclass must assign mPresenter before this hook runs; otherwise nothing is attached.
        if (mPresenter == null) return;
        mPresenter.attachView(this);
    }


    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the presenter lets go of the view first.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        super.onDestroy();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
