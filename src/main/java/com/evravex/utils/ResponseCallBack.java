/*
 * Callback pair: response text on success, or the exception on failure.
 */
package com.evravex.utils;

public abstract class ResponseCallBack {
    public abstract void onSuccess(String response);

    public abstract void onFailed(Exception e);

}
