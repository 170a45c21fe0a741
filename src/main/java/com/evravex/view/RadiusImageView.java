/*
 * Clips the image's drawing to a rounded rectangle or to a circle that fits inside the padding
 * box. The constructor reads the radius and the shape from the styled attributes once. onDraw
 * rebuilds the reused path from the current size on every draw, then lets the image view paint
 * through that clip.
 */
package com.evravex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;

/**
 * ImageView clipped to a rounded rectangle (riv_type 0, corner radius riv_radius) or to a centred
 * circle (riv_type 1). Without the attributes it draws rounded corners of 8dp.
 */
public class RadiusImageView extends AppCompatImageView {

    private static final int TYPE_ROUND = 0;
    private static final int TYPE_CIRCLE = 1;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;
    private int mType;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
        // getDimension returns pixels, so the default is converted with dp2px as well. The default
        // applies only when riv_radius is absent.
        mRadius = typedArray.getDimension(R.styleable.RadiusImageView_riv_radius, QMUIDisplayHelper.dp2px(context, 8));
        mType = typedArray.getInt(R.styleable.RadiusImageView_riv_type, TYPE_ROUND);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip covers the content box, so padding stays outside the rounded shape.
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mPath.reset();
        // Any type other than TYPE_CIRCLE falls to the rounded rectangle. Example: a 200 by 120
        // content box gives a circle of radius 60 at the box's centre.
        if (mType == TYPE_CIRCLE) {
            mPath.addCircle(mRect.centerX(), mRect.centerY(), Math.min(mRect.width(), mRect.height()) / 2, Path.Direction.CW);
        } else {
            mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // Restoring to this save count keeps the clip from reaching anything drawn after onDraw.
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
