package com.evravex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for use inside a scroll view whose height follows the page chosen by resetHeight.
 * Each page registers its root view through setObjectForPosition.
 */
public class MyViewPager extends ViewPager {

    private final SparseArray<View> mPageViews = new SparseArray<>();
    private int mCurrentPosition;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Remembers the root view of the page at position. The pager re-measures if it is the page
     * being shown.
     */
    public void setObjectForPosition(View view, int position) {
        mPageViews.put(position, view);
        if (position == mCurrentPosition) {
            requestLayout();
        }
    }

    /**
     * Sizes the pager to the page at position from the next layout on.
     */
    public void resetHeight(int position) {
        mCurrentPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The page is measured with an unbounded height, and the pager takes that height. A page
        // not registered yet leaves the normal ViewPager measuring in place.
        View view = mPageViews.get(mCurrentPosition);
        if (view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = view.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
