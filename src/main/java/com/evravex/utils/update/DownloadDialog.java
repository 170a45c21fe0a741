/*
 * Downloads an update while the dialog is shown. onCreate sets up the views and then starts the
 * request. OkHttp's background thread writes the file and posts each progress change to the main
 * thread. A successful download posts install; a failure posts fail unless the call was cancelled.
 * onStop cancels the call, which ends the download when the dialog closes.
 */
package com.evravex.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.evravex.R;
import com.evravex.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK when shown, with its progress (R.layout.layout_download: ProgressBar down_pb,
 * TextView progre_num), into the app's external download dir (cache dir if none), then opens
 * the installer and closes.
 */
public class DownloadDialog extends Dialog {
    private final String downloadUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    private TextView progressTv;
    /**
     * Set in download and read in onStop; it stays null if the url was rejected.
     */
    private Call call;

    public DownloadDialog(Context context, String downloadUrl) {
        super(context);
        this.downloadUrl = downloadUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_download);
        progressBar = findViewById(R.id.down_pb);
        progressTv = findViewById(R.id.progre_num);
        progressBar.setMax(100);
        // The views must exist before download starts, because the progress posts write to them.
        showProgress(0);
        download();
    }

    @Override
    protected void onStop() {
        if (call != null) call.cancel();
        super.onStop();
    }

    private void download() {
        Request request;
        try {
            // Request.Builder.url throws on a malformed or non-http url, which goes straight to
            // fail.
            request = new Request.Builder().url(downloadUrl).build();
        } catch (RuntimeException e) {
            fail();
            return;
        }
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) dir = getContext().getCacheDir();
        // The fixed name means each download overwrites the previous APK.
        final File apk = new File(dir, "update.apk");
        call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancel from onStop also ends up here, and it is ignored so no toast appears
                // after the dialog closes.
                if (!call.isCanceled()) mainHandler.post(DownloadDialog.this::fail);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    // contentLength is -1 when the server sends no length, and then the shown
                    // percent stays at 0.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int len, shown = 0;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // done*100 is a long, so large files do not overflow. Example:
                            // 1,500,000 of 3,000,000 bytes gives 50.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts only when the whole percent changes, which is at most about a
                            // hundred posts per download.
                            if (percent != shown) {
                                shown = percent;
                                mainHandler.post(() -> showProgress(percent));
                            }
                        }
                    }
                    // Runs after the inner try has closed the output stream, so the installer sees
                    // the complete file.
                    mainHandler.post(() -> install(apk));
                } catch (IOException e) {
                    if (!call.isCanceled()) mainHandler.post(DownloadDialog.this::fail);
                }
            }
        });
    }

    private void showProgress(int percent) {
        progressBar.setProgress(percent);
        progressTv.setText(percent + "%");
    }

    private void fail() {
        ToastUtils.show("下载失败，请稍后重试");
        dismiss();
    }

    /**
     * Opens the system installer on the APK, shared through the app's FileProvider.
     */
    private void install(File apk) {
        Context context = getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the FileProvider declared for the package with the
            // ".fileprovider" suffix.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the dialog's context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dismiss();
        context.startActivity(intent);
    }
}
