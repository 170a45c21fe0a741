/*
 * Connects VideoActivity's video view, its container and the back button click to views in a
 * layout. unbind undoes this and can run only once.
 */
package com.evravex.ui.video;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evravex.R;
import com.universalvideoview.UniversalVideoView;

public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    private View backIbView;

    /**
     * Looks up views from the window's decor view, so the activity's layout must already be set.
     */
    public VideoActivity_ViewBinding(VideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the id is missing or the view has another type. The label names
        // the field in that error.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", UniversalVideoView.class);
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", FrameLayout.class);
        // The back button is stored so unbind can later remove its debounced listener. That
        // listener sends each tap to click.
        view = Utils.findRequiredView(source, R.id.backIb, "method 'click'");
        backIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    /**
     * target is cleared before the fields are released, so a repeat call finds null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        VideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mVideoLayout = null;

        backIbView.setOnClickListener(null);
        backIbView = null;
    }
}
