// Stand-in for UniversalVideoView's UniversalVideoView (the library is not served): the app only
// plays a video by path in it, so this is the platform VideoView; setVideoPath(String) and start()
// are inherited.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
