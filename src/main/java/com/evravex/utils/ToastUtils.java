/*
 * Shows short centered toasts through one reused Toast instance; the message "unauthorized" also
 * opens the login screen.
 */
package com.evravex.utils;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.evravex.SmartApplication;
import com.evravex.ui.login.LoginActivity;

public class ToastUtils {
    public static Toast mToast;

    public static void show(String content) {
        // Exact, case-sensitive match, and content must not be null; the toast is still shown
        // afterwards.
        if (content.equals("unauthorized")) {
            Context mContext = SmartApplication.getApp();
            Intent intent = new Intent(mContext, LoginActivity.class);
            // started from a non-activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);

        }
        // The Toast is built once and later calls only change its text, so repeated messages reuse
        // one toast instead of creating new ones.
        if (mToast == null) {
            mToast = Toast.makeText(SmartApplication.getApp(), content, Toast.LENGTH_SHORT);
        }
        mToast.setText(content);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
