/*
 * Draws a range bar with two draggable thumbs whose positions are kept as percentages from 0 to
 * 100 and snapped to evenly spaced labels from a string array. A press picks a thumb. Each move
 * turns the finger's horizontal offset into a new percentage, unless the thumbs would come closer
 * than one thumb width. A release snaps the moved thumb and notifies the listener. Drawing maps
 * percentages back to pixels on a track inset by half a thumb width at each end.
 */
package com.evravex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evravex.R;

/**
 * 双滑块范围选择条
 */
public class SeekProgress extends View {

    //已使用背景颜色
    private int usedColor;
    private int unusedColor;
    private Paint paint;
    private Paint paint1;
    private Paint textPaint;
    private Bitmap pointSrc;
    //进度条的高度
    private float progressHeight;
    /**
     * Press position from ACTION_DOWN. It is not updated during moves, so move direction is judged
     * against the press point.
     */
    private float lastX;
    private float lastY;
    /**
     * The thumb grabbed by the current gesture. Both can be true when the hit areas overlap, and
     * then moves drive the left thumb.
     */
    boolean isLeft;
    boolean isRight;

    //左右滑块的最小安全距离
    private int minSafeDistance;
    private int leftProgress = 0;
    private int rightProgress = 100;
    //文字大小
    private float textSize = 12f;
    //文字颜色
    private int textColor = Color.WHITE;
    //选择的数值
    private String[] values;
    OnSeekProgressChangeListener onSeekProgressChangeListener;


    /**
     * Only the attribute constructor creates the paints, thumb bitmap and labels that measuring,
     * drawing and touch handling use.
     */
    public SeekProgress(Context context) {
        super(context);
    }

    public SeekProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position in the SeekProgress styleable array, so each index must
        // match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekProgress);
        usedColor = typedArray.getColor(7, context.getColor(R.color.main_color));
        unusedColor = typedArray.getColor(6, context.getColor(R.color.grey_e3e7e8));
        leftProgress = typedArray.getInt(0, 0);
        textSize = typedArray.getDimension(5, 12f);
        textColor = typedArray.getColor(4, context.getColor(R.color.white));
        rightProgress = typedArray.getInt(3, 100);
        progressHeight = typedArray.getDimension(2, context.getResources().getDimension(R.dimen.dp5));

        int res = typedArray.getResourceId(1, R.mipmap.icon_search_progress_point);
        int arrayId = typedArray.getResourceId(8, R.array.pricesSearch);
        values = context.getResources().getStringArray(arrayId);
        //获取左右两边滑块的图片
        pointSrc = BitmapFactory.decodeResource(context.getResources(), res);
        //设置已使用颜色画笔
        paint = new Paint();
        paint.setColor(usedColor);
        //设置未使用颜色画笔
        paint1 = new Paint();
        paint1.setColor(unusedColor);
        //文字画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measure(widthMeasureSpec, true);
        int height = measure(heightMeasureSpec, false);
        setMeasuredDimension(width, height);
        // The minimum thumb gap is one thumb width, refreshed on every measure.
        minSafeDistance = pointSrc.getWidth();
    }


    /**
     * Under AT_MOST, width takes the larger of the limit and padding plus the suggested minimum,
     * so it fills the space offered; height takes the smaller of the two. For example, a 1080 px
     * width limit with a 20 px minimum gives 1080.
     */
    private int measure(int measureSpec, boolean isWidth) {
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int size = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                size = val;
                break;
            case MeasureSpec.AT_MOST:
                int temp = padding + (isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
                size = isWidth ? Math.max(temp, val) : Math.min(temp, val);
                break;
            case MeasureSpec.UNSPECIFIED:
                size = padding + (isWidth ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
                break;
            default:
                break;
        }
        return size;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                //如果点中了滑块
                isLeft = getPointLocation(true).contains((int) lastX, (int) lastY);
                isRight = getPointLocation(false).contains((int) lastX, (int) lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is taken from the track's left end. A negative result means the
                // finger is left of the track, and the move is dropped.
                int newProgress = calculateMove(x - getProgressLeft());
                if (newProgress < 0) return true;
                // When the gap is already too small, only moves right of the press point are
                // blocked, so the left thumb can still move back left.
                if (isLeft) {
                    //如果与另一个滑块的安全距离已经过小
                    if (x > lastX && calculateSafeDistance() < minSafeDistance) return true;
                    leftProgress = newProgress;
                    invalidate();
                    return true;
                }
                if (isRight) {
                    //如果与另一个滑块的安全距离已经过小
                    if (x < lastX && calculateSafeDistance() < minSafeDistance) return true;
                    rightProgress = newProgress;
                    // Only the right thumb is capped at 100 here.
                    if (newProgress > 100) rightProgress = 100;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //把滑块校准到最近的选择点
                redressProgress();
                //回调进度值
                if (isRight || isLeft) {
                    if (onSeekProgressChangeListener != null) {
                        onSeekProgressChangeListener.seekProgressChange(values, leftProgress, rightProgress);
                    }
                }
                // Snapping and the callback run before the flags are cleared, because both read
                // isLeft and isRight.
                lastX = 0;
                lastY = 0;
                isRight = false;
                isLeft = false;
                break;
        }
        invalidate();
        return true;
    }

    public void setOnSeekProgressChangeListener(OnSeekProgressChangeListener onSeekProgressChangeListener) {
        this.onSeekProgressChangeListener = onSeekProgressChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底色
        drawUnusedBg(canvas);
        //绘制背景
        drawUsedBg(canvas);

        drawIcon(canvas);

        drawPointValue(canvas);
    }

    /**
     * 校准滑动进度
     */
    private void redressProgress() {
        // No snapping happens while the thumbs are closer than one thumb width, so a squeezed
        // thumb stays where it stopped.
        if (calculateSafeDistance() < minSafeDistance) return;
        // unit is the percentage between adjacent labels. With 5 labels it is 25, so a left value
        // of 38 gives 1.52 and snaps up to index 2, which is 50, while 37 gives 1.48 and snaps to
        // 25. A fraction of exactly 0.5 rounds down.
        float unit = 100F / (values.length - 1);
        if (isLeft) {
            double newValue = leftProgress / unit;
            boolean isNormalDirection = (float) (newValue - Math.floor(newValue)) > 0.5;
            int index = isNormalDirection ? (int) Math.floor(newValue) + 1 : (int) Math.floor(newValue);
            leftProgress = (int) (index * unit);
        } else if (isRight) {
            double newValue = rightProgress / unit;
            boolean isNormalDirection = (float) (newValue - Math.floor(newValue)) > 0.5;
            int index = isNormalDirection ? (int) Math.floor(newValue) + 1 : (int) Math.floor(newValue);
            rightProgress = (int) (index * unit);
        }
    }

    /**
     * 绘制选择点文字
     */
    private void drawPointValue(Canvas canvas) {
        int measuredWidth = getProgressRight() - getProgressLeft();
        //结果为选择范围的宽度均分的份数，所以，最小数值-最大数值可均分
        int denominator = values.length - 1;
        // This is integer division: a 402 px track with 5 labels spaces the ticks 100 px apart, so
        // the last tick lands at 400 px.
        int splitWidth = measuredWidth / denominator;
        for (int index = 0, count = values.length; index < count; index++) {
            int level = index * splitWidth;
            int x = getProgressLeft() + level;
            int y = getProgressTop();
            // A 1 px wide, 15 px tall tick ends at the track top, and the label is centered 25 px
            // above the track.
            canvas.drawRect(x, y - 15, x + 1, y, textPaint);
            String value = values[index];
            float measureWidth = textPaint.measureText(value);
            canvas.drawText(value, x - (int) measureWidth / 2, y - 25, textPaint);
        }
    }

    /**
     * 重置
     */
    public void resetProgress() {
        // Invalidating here is needed because the setters neither redraw nor notify the listener.
        setLeftProgress(0);
        setRightProgress(100);
        invalidate();
    }

    public void setLeftProgress(int leftProgress) {
        this.leftProgress = leftProgress;
    }

    public void setRightProgress(int rightProgress) {
        this.rightProgress = rightProgress;
    }

    /**
     * 绘制滑块图标
     */
    private void drawIcon(Canvas canvas) {
        // Track left is paddingStart plus half a thumb, so putting the bitmap's left edge at
        // paddingStart plus the offset centers it on its position. The right thumb mirrors this
        // from the right edge. Both are drawn just below the bar.
        int bottom = getProgressBottom();
        //左边图标的位置
        float leftX = getPaddingStart() + calculateProgress(leftProgress);
        canvas.drawBitmap(pointSrc, leftX, bottom, paint);
        //右边图标的位置
        int right = getWidth() - getPaddingEnd() - calculateProgress(100 - rightProgress) - pointSrc.getWidth();
        canvas.drawBitmap(pointSrc, right, bottom, paint);
    }

    /**
     * 获取滑块的触摸范围
     */
    private Rect getPointLocation(boolean isLeft) {
        Rect rect = new Rect();
        //滑块和进度条混合在一起
        rect.top = 0;
        // The hit area runs from the view top to the thumb's bottom and is two thumb widths wide.
        // For the left thumb it starts at that thumb's offset; for the right thumb it ends at that
        // thumb's offset.
        rect.bottom = rect.top + getProgressBottom() + pointSrc.getHeight();

        if (isLeft) {
            //滑块和进度条混合在一起
            rect.left = calculateProgress(leftProgress);
            rect.right = rect.left + pointSrc.getWidth() * 2;
        } else {
            int rightMaximum = getWidth() - calculateProgress(100 - rightProgress);
            //滑块和进度条混合在一起
            rect.right = rightMaximum;
            rect.left = rightMaximum - pointSrc.getWidth() * 2;
        }
        return rect;
    }

    /**
     * 绘制已使用的背景
     */
    private void drawUsedBg(Canvas canvas) {
        float left = getProgressLeft() + calculateProgress(leftProgress);
        float top = getProgressTop();
        float right = getProgressRight() - calculateProgress(100 - rightProgress);
        float bottom = getProgressBottom();
        canvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * 绘制未使用的背景
     */
    private void drawUnusedBg(Canvas canvas) {
        canvas.drawRect(getProgressLeft(), getProgressTop(), getProgressRight(), getProgressBottom(), paint1);
    }


    /**
     * 根据progress百分比换算成进度值
     */
    public int calculateProgress(int progress) {
        // Pixels per percent: a 400 px track gives 4, so 25 maps to 100 px from the track's left
        // end.
        float unit = (float) (getProgressRight() - getProgressLeft()) / 100;
        return (int) (progress * unit);
    }

    /**
     * 计算两个滑块的安全距离
     */
    public int calculateSafeDistance() {
        //左边移动后，获得的新的偏移量
        int newLeftProgress = calculateProgress(leftProgress) + pointSrc.getWidth() / 2;
        // The gap is between the thumbs' inner edges. On a 400 px track with 40 px thumbs, left 20
        // and right 40 give 100 and 140, a gap of 40. That is not below minSafeDistance, so moves
        // are still allowed.
        int newRightProgress = calculateProgress(rightProgress) - pointSrc.getWidth() / 2;
        return newRightProgress - newLeftProgress;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setValues(String[] values) {
        // Arrays shorter than two are ignored, which keeps the values.length - 1 divisor used in
        // snapping and label layout above zero. The thumb percentages are left unchanged.
        if (values.length < 2) return;
        this.values = values;
        invalidate();
    }

    public String[] getValues() {
        return values;
    }

    /**
     * 根据X轴的偏移量计算滑块移动后的进度值
     */
    public int calculateMove(float offsetX) {
        // The divisor is pixels per percent. A 400 px track gives 4,
        // so an offset of 200 px yields 50.
        return (int) (offsetX / ((float) (getProgressRight() - getProgressLeft()) / 100));
    }

    private int getProgressLeft() {
        return getPaddingStart() + pointSrc.getWidth() / 2;
    }

    private int getProgressRight() {
        return getWidth() - getPaddingEnd() - pointSrc.getWidth() / 2;
    }

    private int getProgressTop() {
        return (int) ((getMeasuredHeight() - progressHeight) / 2);
    }

    private int getProgressBottom() {
        return (int) (getProgressTop() + progressHeight);
    }

    /**
     * Called after a release that grabbed a thumb. The two ints are snapped percentages, not
     * indices into values.
     */
    public interface OnSeekProgressChangeListener {
        /**
         * 返回进度值
         *
         * @param leftProgress  左滑块的进度值
         * @param rightProgress 右滑块的进度值
         */
        void seekProgressChange(String[] values, int leftProgress, int rightProgress);
    }

}
