package com.evravex.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One shared OkHttpClient for requests made outside Retrofit.
 */
public class OKHttpUtils {
    private static final OKHttpUtils INSTANCE = new OKHttpUtils();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OKHttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the request in the background and reports the body (onSuccess) or the failure, an HTTP
     * error code included (onFailed), on the main thread.
     */
    public void post(Request request, final ResponseCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    String body = response.body().string();
                    mainHandler.post(() -> callBack.onSuccess(body));
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onFailed(e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
