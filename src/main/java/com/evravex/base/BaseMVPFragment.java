/*
 * Fragment version of the MVP base: a presenter set by a subclass is attached in bindPresenter and
 * detached in onDestroyView, before the view is torn down.
 */
package com.evravex.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

public abstract class BaseMVPFragment<T extends BasePresenter> extends BaseFragment implements BaseView{

    protected T mPresenter;

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    protected void bindPresenter() {
        if (mPresenter == null) return;
        mPresenter.attachView(this);
    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Scope is the fragment's own lifecycle, so streams end at its ON_DESTROY, which comes
        // after onDestroyView has already detached the presenter.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
