package com.evravex.utils;

import android.content.Context;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Unit conversion and multipart upload helpers.
 */
public class FileUtil {

    /**
     * dp to px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp to px.
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * @PartMap key that makes Retrofit send the part as a file: name="key"; filename="fileName".
     */
    public static String parseMapKey(String key, String fileName) {
        return key + "\"; filename=\"" + fileName;
    }

    /**
     * Part body of a file, typed from its name (application/octet-stream when unknown).
     */
    public static RequestBody parseRequestBody(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
    }
}
