/*
 * Plays one video full screen from a URL given at launch. start puts the URL into the intent, and
 * initViews reads it back, sets it as the video path and starts playback at once. The back button
 * closes the screen, and loadData and onError do nothing.
 */
package com.evravex.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.universalvideoview.UniversalVideoView;

public class VideoActivity extends BaseMVPActivity {
    @BindView(R.id.videoView)
    UniversalVideoView mVideoView;
    @BindView(R.id.video_layout)
    FrameLayout mVideoLayout;
    private boolean isFullscreen;
    private String url;
    /**
     * The "url" extra key must match the key read in initViews.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // If the extra is absent, url is null and is still passed to setVideoPath.
        url = getIntent().getStringExtra("url");
        mVideoView.setVideoPath(url);
        mVideoView.start();
    }

    @OnClick({R.id.backIb})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
        }
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void onError(String msg) {

    }
}
