package com.evravex.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evravex.SmartApplication;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtil {
    private static final ClipboardUtil INSTANCE = new ClipboardUtil();

    public static ClipboardUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Puts text on the clipboard under the given label.
     */
    public void copyText(String label, String text) {
        ClipboardManager manager = (ClipboardManager) SmartApplication.getApp()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
