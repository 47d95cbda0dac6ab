/*
 * Draws a circular progress indicator. A full translucent ring serves as the track, a white arc
 * starts at the top and runs clockwise to cover mProgress out of mMax, and the percentage is drawn
 * as text in the centre. Each constructor calls init, which sets up the three paints once.
 * onMeasure sizes the view through getRealSize, and onDraw builds the arc rectangle from that
 * measured size before drawing. Callers change the display only through setProgress, which stores
 * the value and requests a redraw.
 */
package com.evvalio.car.app.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CirclePgBar extends View {
    private float mStrokeWidth = 8;//笔画的宽度
    /**
     * Computed once at field initialisation from the default stroke width of 8.
     */
    private float mHalfStrokeWidth = mStrokeWidth / 2;
    private RectF mRect;//绘制圆弧的矩形区域
    private Paint mBackPaint;//背景圆笔
    private Paint mFrontPaint;//前景圆弧笔
    private Paint mTextPaint;//文字笔
    /**
     * Both the track circle and the progress arc use this radius. With a stroke of 8, the ring's
     * outer edge sits 34 from the centre.
     */
    private float mRadius = 30;//圆的半径
    private int mWidth, mHeight;
    private int mProgress = 0;//当前进度
    private int mTargetProgress = 90;
    private int mMax = 100;//最大刻度

    public CirclePgBar(Context context) {
        super(context);
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CirclePgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        /*
         * 背景圆笔
         */
        mBackPaint = new Paint();
        // The translucent white track lets the opaque white front arc stand out against it.
        mBackPaint.setColor(Color.parseColor("#4DFFFFFF"));
        mBackPaint.setAntiAlias(true);// 抗锯齿
        mBackPaint.setStyle(Paint.Style.STROKE);// 设置样式，空心
        mBackPaint.setStrokeWidth(mStrokeWidth);//笔画宽度

        mFrontPaint = new Paint();
        mFrontPaint.setColor(Color.WHITE);
        mFrontPaint.setAntiAlias(true);// 抗锯齿
        mFrontPaint.setStyle(Paint.Style.STROKE);// 设置样式，空心
        mFrontPaint.setStrokeWidth(mStrokeWidth);//笔画宽度

        /*
         * 文字笔
         */
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);// 抗锯齿
        mTextPaint.setTextSize(20); // 文字大小
        mTextPaint.setTextAlign(Paint.Align.CENTER);//文本对齐方式，居中对齐
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width and height go through the same rule, so under wrap_content the view comes out
        // square.
        mWidth = getRealSize(widthMeasureSpec);
        mHeight = getRealSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is built only once, from the mWidth and mHeight that onMeasure has stored
        // before the first draw.
        initRect();
        // With progress 45 and max 100, the sweep is 0.45 * 360 = 162 degrees. The float cast
        // keeps the integer division from truncating to 0.
        float sweepAngle = (mProgress / (float) mMax) * 360;//计算已完成的进度
        /*
         * 画背景
         */
        canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBackPaint);

        // A start angle of -90 puts the arc's start at twelve o'clock. Passing false for useCenter
        // draws only the outline, not a filled wedge.
        canvas.drawArc(mRect, -90, sweepAngle, false, mFrontPaint);//画进度圆弧
        // 进度文字居中显示
        canvas.drawText(mProgress + "%", mWidth / 2, mHeight / 2 + mStrokeWidth, mTextPaint); // 画文字
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // The value is stored as given, with no range check. A negative value sweeps
        // counterclockwise, and the text shows the number unchanged.
        this.mProgress = progress;
        invalidate();
    }

    /**
     * 通知父控件自己的大小，需要根据模式来计算, 若为精准模式，则大小为设置的值 ；若为非精确模式（wrap_content)，大小为默认值或者特别计算值
     */
    public int getRealSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY: //精确值模式，当我们将控件的layout_width或layout_height指定为具体数值时(如android:layout_width="50dip")，或者为fill_parent是，都是控件大小已经确定的情况，都是精确模式。
                break;
            case MeasureSpec.AT_MOST: // 最大值模式，当控件的layout_width或layout_height指定为wrap_content时，控件大小一般随着控件的子空间或内容进行变化，此时控件尺寸只要不超过父控件允许的最大尺寸即可。
            case MeasureSpec.UNSPECIFIED: // 不确定模式，一般在自定义View中使用
                // For wrap_content or unspecified modes, the size is the diameter plus one stroke
                // width, so the half strokes on both sides fit: 30 * 2 + 8 = 68 pixels.
                size = (int) (mRadius * 2 + mStrokeWidth);
                break;
        }
        return size;
    }

    /**
     * 初始化绘制扇形的矩形区域
     */
    private void initRect() {
        if (mRect == null) {
            mRect = new RectF();
            int viewSize = (int) (mRadius * 2);
            // Centres a square of side 2 * mRadius in the view. In a 68-by-68 view, left and top
            // are (68 - 60) / 2 = 4, so the 8-wide stroke straddling the circle reaches exactly to
            // the edge.
            int left = (mWidth - viewSize) / 2;
            int top = (mHeight - viewSize) / 2;
            mRect.set(left, top, left + viewSize, top + viewSize);
        }

    }
}
