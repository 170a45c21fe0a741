// Stand-in for the Hyphenate chat SDK's EMCallBack (the SDK needs native libraries and its cloud):
// the result callback of login/logout in the in-memory chat.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
