/*
 * Horizontal ruler view whose value is chosen by dragging or flinging, where each tick stands for
 * valueStep/10 units. setRuler sets the range and derives tickCount, minOffset and currentOffset
 * from it. Touch events, and the Scroller read in computeScroll, turn finger or fling movement
 * into scrollDelta. updateOffset subtracts that delta from currentOffset, clamps the result to
 * [minOffset, 0] and converts it into value. On release, and when a fling ends, snapToNearest
 * lines the offset up with a whole tick. Each offset update is reported to the listener and
 * redrawn, and onDraw places tick i at currentOffset + half the width + i * tickSpacing.
 */
package com.quanolin.scale.widget.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.blankj.utilcode.util.SizeUtils;

import paint.PaintUtils;

/**
 * 可小数化的尺子
 */
public class DecimalScaleRulerView extends View {
    /**
     * Optional; notifyValueChanged skips it when null. It receives value on every offset update
     * and snap, but not from setRuler.
     */
    public ValueChangeListener valueChangeListener;

    /**刻度间隔*/
    public int tickSpacing;
    /*** view宽度*/
    public int viewWidth;
    /**view高度*/
    public int viewHeight;
    /**绘制刻度画笔*/
    public Paint tickPaint;
    /**线宽*/
    public int lineWidth;
    /**最长刻度线长度*/
    public int longTickLength;
    /**中等刻度线长度*/
    public int midTickLength;
    /**短刻度长度*/
    public int shortTickLength;
    /**刻度与text间距*/
    public int textMargin;
    /**绘制刻度text画笔*/
    public Paint textPaint;
    /**刻度text纵向偏移量*/
    public double textOffset;
    /**总刻度数*/
    public int tickCount;
    /**当前滚动过的偏移量*/
    public double currentOffset = 0;
    /**ruler最大值*/
    public double maxValue = 100.f;
    /**ruler当前值*/
    public double value = 50.f;
    /**ruler最小值*/
    public double minValue = 0.f;
    /**刻度显示模式*/
    public int displayMode;
    /*** 刻度值变化*/
    public int valueStep = 1;
    /** view可以滚动到最小偏移量*/
    public int minOffset;
    /**滚动动画协助类*/
    public Scroller scroller;
    /**最小fling速度*/
    public int minFlingVelocity;
    /**追踪fling速度*/
    public VelocityTracker velocityTracker;
    /**上一次滑动的x坐标*/
    public int lastTouchX;
    /**本次ontouch事件滑动的距离，正数向左滑动，负数向右滑动*/
    public int scrollDelta;

    public DecimalScaleRulerView(Context context) {
        this(context, null);
    }

    public DecimalScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The chained constructors all end here, so initView runs once per instance before any
     * measurement or touch.
     */
    public DecimalScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 滚动动画
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        // Acts only while the Scroller is animating a fling. snapToNearest has reset lastTouchX to
        // 0, which matches the fling's start x of 0, so each frame's delta is the distance moved
        // since the previous frame.
        if (scroller.computeScrollOffset()) {
            // On the final frame the remaining distance goes through snapToNearest, so the fling
            // ends on a tick.
            if (scroller.getCurrX() == scroller.getFinalX()) { // over
                scrollDelta = lastTouchX - scroller.getCurrX();
                snapToNearest();
            } else {
                int nowX = scroller.getCurrX();
                scrollDelta = lastTouchX - nowX;
                // updateOffset posts an invalidate, which draws again and calls computeScroll for
                // the next frame; if it clamps at an end, it force-finishes the Scroller and the
                // animation stops. A rightward fling has positive velocity, so currX grows, the
                // delta is negative and the offset rises toward minValue.
                updateOffset();
                lastTouchX = nowX;
            }
        }
    }

    /**
     * Sets dp-based defaults and the two paints; textOffset is taken once from PaintUtils for the
     * initial text size.
     */
    public void initView(Context context) {
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();

        //刻度间隔
        tickSpacing = SizeUtils.dp2px(14);
        //刻度线宽
        lineWidth = SizeUtils.dp2px(1);
        //最长刻度线长度
        longTickLength = SizeUtils.dp2px(42);
        //中等刻度线长度
        midTickLength = SizeUtils.dp2px(31);
        //短刻度长度
        shortTickLength = SizeUtils.dp2px(17);
        //刻度与text间距
        textMargin = SizeUtils.dp2px(11);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(SizeUtils.sp2px(16));
        textPaint.setColor(0xffb4c4d0);
        textOffset = PaintUtils.getTextHeight(textPaint);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(lineWidth);
        tickPaint.setColor(0xffb4c4d0);
    }

    /**
     * Values are in pixels and replace the dp defaults from initView; setRuler derives minOffset
     * and the starting offset from tickSpacing.
     */
    public void setTickStyle(int tickSpacing, int longTickLength, int midTickLength, int shortTickLength, int textMargin, int textSize) {
        this.tickSpacing = tickSpacing;
        this.longTickLength = longTickLength;
        this.midTickLength = midTickLength;
        this.shortTickLength = shortTickLength;
        this.textMargin = textMargin;
        textPaint.setTextSize(textSize);
    }

    /**
     * 绘制刻度、刻度text 根据渲染来的值计算偏移量
     */
    public void setRuler(double value, double min, double max, int valueStep, int displayMode) {
        // value, min and max are in ruler units and each tick is valueStep/10 units, so the
        // factors of 10 below convert between units and tick indices.
        this.displayMode = displayMode;
        this.value = value;
        this.maxValue = max;
        this.minValue = min;
        this.valueStep = valueStep;
        //总刻度数
        tickCount = (int) (max * 10f - min * 10f) / valueStep + 1;
        //最小可以滚动到的偏移量,绘制刻度时，tick = 0 时会在最左边，所以,偏移量为负值
        minOffset = -(tickCount - 1) * tickSpacing;
        //通过属性值，反向初始化偏移量
        currentOffset = (min - value) / (double) valueStep * 1f * tickSpacing * 10f;
        // With min 0, max 10, step 1 and 28px spacing: tickCount is 101 and minOffset is -2800,
        // and a value of 5 gives an offset of -1400, which puts tick 50 at the centre.
        invalidate();
        this.setVisibility(View.VISIBLE);
    }

    /**
     * 计算偏移量
     */
    public final void updateOffset() {
        // scrollDelta is positive when the finger moves left, which lowers the offset and brings
        // higher values toward the centre.
        currentOffset -= scrollDelta;
        if (currentOffset <= minOffset) {//限制最小滚动值，为清晰左边刻度
            currentOffset = minOffset;
            scrollDelta = 0;
            // Stopping the Scroller at either end keeps computeScroll from pushing past the bound.
            scroller.forceFinished(true);
        } else if (currentOffset >= 0) {//限制最大滚动值，为清晰右边刻度
            currentOffset = 0;
            scrollDelta = 0;
            scroller.forceFinished(true);
        }
        // value follows the nearest tick while currentOffset stays unsnapped, so the drawing moves
        // smoothly but the value jumps per tick. For example, with min 0, step 1, spacing 28 and
        // offset -70, 70/28 = 2.5 rounds to 3, giving value 0.3.
        value = (minValue * 10 + Math.round(1f * Math.abs(currentOffset) / tickSpacing) * valueStep) / 10.0;
        notifyValueChanged();
        postInvalidate();//计算更新偏移量后，重新绘制
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick i sits at currentOffset + center + i * tickSpacing, so the tick at index
        // -currentOffset / tickSpacing is under the centre.
        int center = viewWidth / 2;
        for (int i = 0; i < tickCount; i++) {
            double xOffset = currentOffset + center + i * tickSpacing;
            //超出绘制范围不必绘制
            if (xOffset < 0 || xOffset > viewWidth) continue;
            double tickLength = 0;
            // Every 10th tick is long and labelled; every other 5th tick is medium.
            if (i % 10 == 0) {
                tickLength = longTickLength;
            } else if (i % 5 == 0) {
                tickLength = midTickLength;
            } else {
                tickLength = shortTickLength;
            }
            // Opacity falls off with the square of the distance from the centre: full at the
            // centre, a quarter at halfway (0.5 squared times 255 gives 63), and zero at the
            // edges.
            double alpha = 1f - Math.abs(xOffset - center) / center;
            int alphaInt = (int) (255f * alpha * alpha);
            tickPaint.setAlpha(alphaInt);
            canvas.drawLine(                                               //绘制刻度
                    Double.valueOf(xOffset).floatValue(), 0, Double.valueOf(xOffset).floatValue(),
                    Double.valueOf(tickLength).floatValue(), tickPaint);
            if (i % 10 == 0) {                                             //绘制刻度值
                String text;
                // Labels use integer arithmetic: valueStep * i / 10 is truncated before minValue
                // is added, and the sum is cast to int, so min 0, step 1 and i 20 give 2. Mode 3
                // appends ":0".
                if(displayMode==3){
                    text=String.valueOf( (int)(minValue + valueStep * i/10) )+":0";
                }else {
                    text=String.valueOf( (int)(minValue + valueStep * i/10));
                }
                textPaint.setAlpha(alphaInt);
                // The text is centred horizontally on the tick and placed below it by textMargin
                // plus the measured text height, less 3dp.
                double halfTextWidth = textPaint.measureText(text) / 2f;
                canvas.drawText(text,
                        Double.valueOf(xOffset - halfTextWidth).floatValue(),
                        Double.valueOf(tickLength + textMargin + textOffset - SizeUtils.dp2px(3)).floatValue(),
                        textPaint);
            }
        }
        }

        @Override
        public void onMeasure ( int widthMeasureSpec, int heightMeasureSpec){
            int widthSize;
            int heightSize;

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int measuredWidth;
            int measuredHeight;
            switch (widthMode) {
                case MeasureSpec.EXACTLY:// 确切的值: fill_parent、112dp
                    widthSize = MeasureSpec.getSize(widthMeasureSpec);
                    measuredWidth = widthSize;
                    break;
                case MeasureSpec.AT_MOST:// wrap_content
                    int atMostWidth = 100;// 默认值，可以是任意值，80,100,120
                    widthSize = MeasureSpec.getSize(widthMeasureSpec);
                    measuredWidth = Math.min(atMostWidth, widthSize);
                    break;
                case MeasureSpec.UNSPECIFIED:
                default:
                    measuredWidth = 100;// 默认值
                    break;
            }

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            switch (heightMode) {
                case MeasureSpec.EXACTLY:// 确切的值: fill_parent、112dp
                    heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    measuredHeight = heightSize;
                    break;
                case MeasureSpec.AT_MOST:// wrap_content
                    int atMostHeight = 100;// 默认值，任意，80,100,120
                    heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    measuredHeight = Math.min(atMostHeight,heightSize );
                    break;
                case MeasureSpec.UNSPECIFIED:
                default:
                    measuredHeight = 100;// 默认值
                    break;
            }

            setMeasuredDimension(measuredWidth,measuredHeight);

        }

        @Override
        public void onSizeChanged ( int w, int h, int oldw, int oldh){
            super.onSizeChanged(w, h, oldw, oldh);
            // Only positive sizes are stored, so onDraw keeps the last non-empty width for its
            // centre.
            if (w > 0 && h > 0) {/*view的宽度和高度*/
                viewWidth = w;
                viewHeight = h;
            }
        }

        @Override
        public boolean onTouchEvent (MotionEvent event){
            final int action = event.getAction();
            int currentTouchX = (int) event.getX();
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(event);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The parent is stopped from intercepting so horizontal drags stay with the
                    // ruler, and any running fling is halted.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    scroller.forceFinished(true);
                    lastTouchX = currentTouchX;
                    scrollDelta = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    scrollDelta = lastTouchX - currentTouchX;
                    updateOffset();
                    break;
                case MotionEvent.ACTION_CANCEL:
                // The last move is applied and snapped before the fling starts. The fling then
                // reads the velocity collected across the whole gesture, after which the tracker
                // is recycled and a new one is obtained on the next event.
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    scrollDelta = lastTouchX - currentTouchX;
                    snapToNearest();
                    startFling();
                    velocityTracker.recycle();
                    velocityTracker = null;
                    // Returns early, so lastTouchX keeps the 0 set by snapToNearest, which the
                    // fling relies on.
                    return false;
            }
            lastTouchX = currentTouchX;
            return true;
        }
    /**
     * 矫正此刻控件的偏移量
     */
    public final void snapToNearest() {
        // Applies the pending delta and clamps it, then rounds to the nearest tick and rebuilds
        // currentOffset from that value, the inverse of setRuler's formula. For example, offset
        // -70 at spacing 28 gives value 0.3 and offset -84.
        currentOffset -= scrollDelta;
        if (currentOffset <= minOffset) {//限制最小滚动值，为清晰左边刻度
            currentOffset = minOffset;
        } else if (currentOffset >= 0) {//限制最大滚动值，为清晰右边刻度
            currentOffset = 0;
        }

        // Zeroing lastTouchX matches the fling's start position as read in computeScroll.
        lastTouchX = 0;
        scrollDelta = 0;

        value = (minValue * 10 + Math.round(1f * Math.abs(currentOffset) / tickSpacing) * valueStep) / 10.0;
        currentOffset = ((minValue - value) * 10) / (double) valueStep * 1f * tickSpacing;

        notifyValueChanged();
        postInvalidate();//计算更新偏移量后，重新绘制
    }

    public final void notifyValueChanged() {
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(value);
        }
    }
    /**
     * fling效果
     */
    public final void startFling() {
        // Velocity is in pixels per second. Only flings faster than the system minimum start the
        // Scroller, horizontally and without bounds, since updateOffset enforces the ruler's ends.
        velocityTracker.computeCurrentVelocity(1000);//1秒内
        float velocity = velocityTracker.getXVelocity();
        if (Math.abs(velocity) > minFlingVelocity) {
            scroller.fling(0, 0, (int) velocity, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
        }
    }


    public void setValueChangeListener(ValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }

    /**
     * Receives the ruler value in its own units, already rounded to a tick.
     */
    public interface ValueChangeListener {
        void onValueChanged(double value);
    }
}
