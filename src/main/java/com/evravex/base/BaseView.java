/*
 * Callbacks a presenter uses on its view, plus a lifecycle-bound stream converter.
 */
package com.evravex.base;

import autodispose2.AutoDisposeConverter;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(String errorMsg);


    <T> AutoDisposeConverter<T> bindAutoDispose();
}
