package com.evravex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Platform WebView that keeps its ancestors from taking over a gesture once it has started on
 * the page, so dragging inside embedded content is not stolen by an enclosing scroll view.
 */
public class WalletWebView extends WebView {

    public WalletWebView(Context context) {
        super(context);
    }

    public WalletWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
