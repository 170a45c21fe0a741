/*
 * Creates a single Retrofit service on the first getInstance call and hands it out afterwards.
 * Every request made through it carries the stored login token. getInstance is synchronized, so
 * concurrent first calls still create only one client.
 */
package com.evravex.net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.evravex.utils.NetConfig;
import com.evravex.utils.SPUtils;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The one Retrofit client. Its base URL is the server root of NetConfig.HOST, or of the Java
 * system property "evravex.host" where that names another server.
 */
public class RetrofitClient {

    private static RetrofitClient instance;

    public final String baseUrl;
    private final APIService api;

    private RetrofitClient() {
        URI host = URI.create(System.getProperty("evravex.host", NetConfig.HOST));
        // Only the scheme and the authority are kept, so a port survives and any path is dropped;
        // the trailing slash is needed because Retrofit requires it on a base URL.
        baseUrl = host.getScheme() + "://" + host.getAuthority() + "/";
        // The interceptor reads USER_TOKEN on every request rather than once, so a token saved
        // after login applies to later calls without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("x-auth-token", SPUtils.getStringValue("USER_TOKEN"))
                        .build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
