package com.evravex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that snaps one item per page, like a pager, and reports each newly settled page to
 * an OnPageChangeListener.
 */
public class PlayRecyclerView extends RecyclerView {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnPageChangeListener mOnPageChangeListener;
    private int mCurrentPosition = NO_POSITION;

    public PlayRecyclerView(Context context) {
        this(context, null);
    }

    public PlayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSnapHelper.attachToRecyclerView(this);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Once scrolling stops, the snapped item is the page shown. A scroll that settles back on
        // the same page is not reported again.
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) return;
        View view = mSnapHelper.findSnapView(getLayoutManager());
        if (view == null) return;
        int position = getChildAdapterPosition(view);
        if (position == NO_POSITION || position == mCurrentPosition) return;
        mCurrentPosition = position;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position, view);
        }
    }
}
