/*
 * Handler that holds its target only weakly; getRef returns null once that target is collected.
 */
package com.evravex.utils;

import android.os.Handler;

import java.lang.ref.WeakReference;

public class UIHandler<T> extends Handler {
    protected WeakReference<T> ref;

    public UIHandler(T ref) {
        this.ref = new WeakReference<T>(ref);
    }

    /**
     * 获取弱引用持有的对象
     */
    public T getRef() {
        return ref != null ? ref.get() : null;

    }
}
