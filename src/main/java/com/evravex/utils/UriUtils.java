/*
 * Turns a Uri into a readable File. A file uri maps straight to its path. A content uri is
 * streamed through the ContentResolver into the app cache dir.
 */
package com.evravex.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.evravex.SmartApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri helpers.
 */
public class UriUtils {

    /**
     * The file behind a uri: a file uri directly, a content uri copied into the cache dir under its
     * display name. Null when the uri cannot be read.
     */
    public static File uri2File(Uri uri) {
        if (uri == null) return null;
        // The path is used as it is, with no copy and no check that the file exists.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        Context context = SmartApplication.getApp();
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        // The display name is only a hint, so a query failure is swallowed and the name stays
        // null.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        // Keeps only the last path segment, e.g. "a/b.png" becomes "b.png", so the copy lands
        // directly in the cache dir.
        if (name != null) name = new File(name).getName();
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) name = System.currentTimeMillis() + ".jpg";
        // A cached file with the same name is overwritten.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
