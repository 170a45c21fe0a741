package com.evravex.utils;

import android.content.Context;

/**
 * Screen size and density helpers.
 */
public class QMUIDisplayHelper {

    /**
     * dp to px.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
