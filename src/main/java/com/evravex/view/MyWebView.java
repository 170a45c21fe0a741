/*
 * WebView subclass on the com.tencent.smtt.sdk engine that keeps long-press and multi-touch
 * gestures away from scrolling parents. It also applies a fixed set of web settings and paints
 * each finished page's body black. Every touch passes through dispatchTouchEvent, which feeds the
 * gesture detector. onLongPress sets isLongPress, the same dispatch reads the flag, and up or
 * cancel clears it. Page progress and file-chooser requests go through the inner WebChromeClient
 * to optional hooks set by setProgressChanged and setShowFileChooser.
 */
package com.evravex.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyWebView  extends WebView implements GestureDetector.OnGestureListener{
    public static String TAG = MyWebView.class.getSimpleName();
    private float downY;
    private boolean isLongPress;
    private com.tencent.smtt.sdk.CookieManager cookieManager;
    protected GestureDetectorCompat mDetector;
    Context mContext;
    private String cookie;
    public MyWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector's result is ignored, so the false returns from onDown, onScroll and the
        // other callbacks consume nothing. Only onLongPress has an effect.
        this.mDetector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;

            // ACTION_UP and ACTION_CANCEL clear the long-press flag.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isLongPress = false;
                break;
        }

        // While a long press is active or two or more fingers are down, the parent is asked not to
        // intercept. This stops a scrolling container from taking a drag or pinch away from the
        // page. The framework resets the request when a new gesture begins.
        if (isLongPress || event.getPointerCount() > 1) {
            Log.e(TAG, "dispatchTouchEvent: ccccc");
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        isLongPress = true;
    }


    /**
     * 初始化WebView; 初始化GestureDetectorCompat
     */
    private void init() {
        // The detector must exist before any touch is dispatched, which is why every constructor
        // calls init.
        mDetector = new GestureDetectorCompat(this.getContext(), this);

        WebSettings websettings = getSettings();
        // 可用JS
        websettings.setJavaScriptEnabled(true);
        // 自动加载图片
        websettings.setLoadsImagesAutomatically(true);
        websettings.setUseWideViewPort(true);//设定支持viewport
        websettings.setSaveFormData(true);
        websettings.setSavePassword(false);
        websettings.setPluginState(WebSettings.PluginState.ON);
        websettings.setSupportZoom(false);//不支持缩放
        websettings.setSupportMultipleWindows(false);
        websettings.setBuiltInZoomControls(true);
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        websettings.setBlockNetworkImage(false);
        websettings.setDomStorageEnabled(true);
        websettings.setMediaPlaybackRequiresUserGesture(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setDomStorageEnabled(true);

        // Cached copies are used whenever present, even if expired, and the network is used only
        // on a miss. The app cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes.
        websettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        websettings.setAppCacheMaxSize(8 * 1024 * 1024);

        // An exception here is printed and the rest of init still runs. Calls in this block that
        // come after the failing one are skipped.
        try {
            websettings.setAppCachePath( mContext.getCacheDir().getAbsolutePath());
            websettings.setAllowFileAccess(true);
            websettings.setAppCacheEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.setDrawingCacheEnabled(true);
        this.setLongClickable(true);
        this.setScrollbarFadingEnabled(true);
        setWebChromeClient(new WebChromeClient());
        // After each page loads, a javascript: URL defines and calls a function that sets the
        // first body element's background to #000000, replacing the page's own background.
        setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
                // 页面加载完成后将 body 背景设为黑色
                webView.loadUrl("javascript:function modifyTextColor(){document.getElementsByTagName('body')[0].style.background='"+"#000000'};" +
                        "modifyTextColor();");
            }
        });

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public class WebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {
        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
            if (progressChanged != null)
                progressChanged.onProgressChanged(webView, i);
            super.onProgressChanged(webView, i);
        }

        @Override
        public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            if (showFileChooser == null) {
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            } else {
                return showFileChooser.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }
        }
    }


    public ProgressChanged progressChanged;
    public ShowFileChooser showFileChooser;

    public void setShowFileChooser(ShowFileChooser showFileChooser) {
        this.showFileChooser = showFileChooser;
    }

    public void setProgressChanged(ProgressChanged progressChanged) {
        this.progressChanged = progressChanged;
    }

    public interface ProgressChanged {
        void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i);
    }

    public interface ShowFileChooser {
        boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams);
    }
}
