/*
 * Passes a multipart image upload, given as a map from part names to request bodies, straight to
 * the shared Retrofit API.
 */
package com.evravex.base;

import com.evravex.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Description:文件上传
 */
public class FileUploadModel {

    public Observable<BaseObjectBean<String>> uploadImg(Map<String, RequestBody> params) {
        return RetrofitClient.getInstance().getApi().uploadImg(params);
    }
}
