/*
 * Shows one image: the caller passes its address as the imageUrl string extra, Glide loads it into
 * the image view, and the back button finishes the activity.
 */
package com.evravex.ui.image_preview;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;

public class ImagePreviewActivity extends BaseMVPActivity {

    @BindView(R.id.imageView)
    ImageView imageView;

    @OnClick({R.id.ibBack})
    public void back() {
        finish();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getStringExtra returns null when the caller set no imageUrl extra.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        // Glide.with(this) ties the request to this activity's lifecycle, so loading stops when
        // the activity is destroyed.
        Glide.with(this)
                .load(imageUrl)
                .into(imageView);
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void onError(String message) {

    }
}
