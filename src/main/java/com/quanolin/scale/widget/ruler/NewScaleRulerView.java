/*
 * Draws a horizontal, draggable scale of numeric labels running from minValue to maxValue in steps
 * of step tenths, with the label nearest the center enlarged and bold. Nothing shows until
 * setRange computes tickCount, minOffset and the starting offset; before that tickCount is 0, so
 * onDraw draws nothing. Drags and flings turn each frame's pixel movement into frameDelta, which
 * applyOffset subtracts from offset, clamps to [minOffset, 0], turns into value via the tick
 * nearest the center, and reports to the listener. When a gesture or fling ends, snapToTick moves
 * offset exactly onto that tick.
 */
package com.quanolin.scale.widget.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;

import paint.PaintUtils;

public class NewScaleRulerView extends View {

  public int lineWidth;  //每个刻度的宽度
  public int tickSpacing;  //刻度间距
  public int bigTickLength;  //大刻度线长度
  public int midTickLength; //中刻度线长度
  public OnScaleValueChangeListener valueListener;
  public Scroller scroller; //滑动控制器
  public VelocityTracker velocityTracker; //速度追踪器
  public int minFlingVelocity;  //触发惯性滑行的最小速度

  /**
   * Pixel shift of tick 0 from the view center; tick i sits at centerX + offset + i * tickSpacing,
   * and applyOffset and snapToTick keep it within [minOffset, 0].
   */
  public double offset; //刻度偏移量

  /**
   * Equals lastScrollX minus the new x, so moving left gives a positive delta that lowers offset
   * and raises value.
   */
  public int frameDelta; //滚动动画持续时间内实际偏移量
  public int tickCount; //刻度线总数

  public int viewWidth;  //view 宽度
  public int viewHeight;

  public int lastScrollX; //上次滚动位置
  /**
   * Offset that puts the last tick at the center: -(tickCount - 1) * tickSpacing.
   */
  public int minOffset; //最小偏移值
  public double value = 50.0;
  public double maxValue = 100.0;
  public double minValue = 0.0;
  /**
   * Step in tenths of a unit: step 1 adds 0.1 per tick and step 10 adds 1.0.
   */
  public int step = 1;
  public Paint textPaint; //画笔
  public int textY;
  public int textGap;
  public double textBaseline;

  /**
   * Mode 3 draws whole numbers with a ":0" suffix; any other mode draws one-decimal labels.
   */
  public int displayMode = 0;
  private int labelTextSize = SizeUtils.dp2px(17);

  /**
   * Converts the default dp sizes to pixels and reads the system fling threshold. labelTextSize
   * keeps the normal label size because onDraw resizes the shared paint for the center label.
   */
  public void init(Context context) {
    scroller = new Scroller(context);
    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();

    tickSpacing = SizeUtils.dp2px(14);
    lineWidth = SizeUtils.dp2px(1);
    bigTickLength = SizeUtils.dp2px(42);
    textY = SizeUtils.dp2px(31);
    midTickLength = SizeUtils.dp2px(17);
    textGap = SizeUtils.dp2px(11);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(SizeUtils.sp2px(17));
    textPaint.setColor(getResources().getColor(R.color.mainTheme));
    Typeface font = Typeface.createFromAsset(getContext().getAssets(), "html/font/Dosis-Medium.ttf");
    textPaint.setTypeface(font);
    textBaseline = PaintUtils.getBaseline(textPaint);
  }

  public void setRange(double value, double minValue, double maxValue, int step, int mode) {
    this.displayMode = mode;
    this.value = value;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.step = step;

    // The cast applies to the tenths difference before the integer division by step, e.g. min 0,
    // max 100, step 1 gives 1000 / 1 + 1 = 1001 ticks.
    tickCount = (int) (maxValue * 10 - minValue * 10) / step + 1;
    minOffset = -(tickCount - 1) * tickSpacing;
    // Centers the tick for value: value 50, min 0, step 1, spacing 42 px gives (0 - 50) / 1 * 42 *
    // 10 = -21000.
    offset = (minValue - value) / step * tickSpacing * 10;
    invalidate();
    setVisibility(View.VISIBLE);
  }


  /**
   * All arguments are pixels. offset and minOffset keep the values derived from the old
   * tickSpacing until setRange runs again.
   */
  public void setDimensions(int tickSpacing, int bigTickLength, int textY, int midTickLength, int textGap, int textSize) {
    this.tickSpacing = tickSpacing;
    this.bigTickLength = bigTickLength;
    this.textY = textY;
    this.midTickLength = midTickLength;
    this.textGap = textGap;
    this.labelTextSize = textSize;
    textPaint.setTextSize(textSize);
  }

  public NewScaleRulerView(Context context) {
    this(context, null);
  }

  public NewScaleRulerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NewScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int centerX = viewWidth / 2;
    String txt;
    for (int i = 0; i < tickCount; i++) {
      double x = centerX + offset + i * tickSpacing;
      if (x < 0 || x > viewWidth) {
        continue;
      }
      double itDesY = textY;
      if (displayMode == 3) {
        // step * i / 10 uses integer division, so with step 1, ticks 20 through 29 all read
        // minValue + 2.
        txt = String.valueOf((int) (minValue + step * i / 10)) + ":0";
      } else {
        // Each tick shows its own value, step/10 units above the last: with step 1, tick 13 is
        // minValue + 1.3.
        txt = String.valueOf((minValue * 10 + step * i) / 10.0);
      }


      // Only the tick within half a spacing of the center gets the 48dp bold label. The paint is
      // shared, so the else branch must restore the normal size and weight.
      if (x >= centerX - tickSpacing / 2 && x <= centerX + tickSpacing / 2) {
        textPaint.setTextSize(SizeUtils.dp2px(48));
        textPaint.setFakeBoldText(true);
        canvas.drawText(txt, Double.valueOf(x - textPaint.measureText(txt) / 2.0F).floatValue(), Double.valueOf(itDesY + textGap + textBaseline - SizeUtils.dp2px(3)).floatValue(), textPaint);
      } else {
        textPaint.setTextSize(labelTextSize);
        textPaint.setFakeBoldText(false);
        canvas.drawText(txt, Double.valueOf(x - textPaint.measureText(txt) / 2.0F).floatValue(), Double.valueOf(itDesY + textGap + textBaseline - SizeUtils.dp2px(3)).floatValue(), textPaint);
      }


    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // These defaults are raw pixels, not dp, and an AT_MOST spec is capped at 100 px.
    int defaultHeight = 100; // 默认高度
    int defaultWidth = 100;  // 默认宽度

    // 获取宽度测量规格
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

    // 获取高度测量规格
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int width, height;

    // 确定宽度
    if (widthMode == MeasureSpec.EXACTLY) {
      // 如果宽度规格是精确的，直接使用父容器提供的大小
      width = widthSize;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      // 如果宽度规格是最大值，选择默认宽度和父容器允许的最小值
      width = Math.min(defaultWidth, widthSize);
    } else {
      // 如果宽度是未指定，使用默认宽度
      width = defaultWidth;
    }

    // 确定高度
    if (heightMode == MeasureSpec.EXACTLY) {
      // 如果高度规格是精确的，直接使用父容器提供的大小
      height = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      // 如果高度规格是最大值，选择默认高度和父容器允许的最小值
      height = Math.min(defaultHeight, heightSize);
    } else {
      // 如果高度是未指定，使用默认高度
      height = defaultHeight;
    }

    // 设置最终测量结果
    setMeasuredDimension(width, height);

  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Zero sizes are ignored, so the last real width still drives centering and culling.
    if (w > 0 && h > 0) {
      viewWidth = w;
      viewHeight = h;

    }
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    int x = (int) event.getX();

    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // Keeps a scrolling parent from taking over the horizontal drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        scroller.forceFinished(true);
        lastScrollX = x;
        frameDelta = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        frameDelta = lastScrollX - x;
        applyOffset();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        getParent().requestDisallowInterceptTouchEvent(false);
        // Snaps before flinging so the fling starts from a tick, with lastScrollX reset to 0 to
        // match the fling's start x of 0.
        snapToTick();
        startFling();
        return false;
    }
    // Shared by DOWN and MOVE so the next MOVE measures from this point.
    lastScrollX = x;
    return true;
  }

  /**
   * Reaching either end stops any running fling. frameDelta is cleared so a repeated call adds no
   * further movement.
   */
  public final void applyOffset() {
    offset -= frameDelta;
    frameDelta = 0;
    if (offset <= minOffset) {
      offset = minOffset;
      frameDelta = 0;
      scroller.forceFinished(true);
    } else if (offset >= 0) {
      offset = 0;
      frameDelta = 0;
      scroller.forceFinished(true);
    }
    // Nearest tick to the center: spacing 42, offset -100 gives round(2.38) = 2, so with min 0 and
    // step 1 the value is 0.2.
    long count = Math.round(Math.abs(offset) * 1.0 / tickSpacing);
    value = (minValue * 10 + count * step) / 10.0;
    notifyValueChanged();
    postInvalidate();
  }

  // 对齐到最邻近的刻度线
  public final void snapToTick() {
    offset -= frameDelta;
    if (offset <= minOffset) {
      offset = minOffset;
    } else if (offset >= 0) {
      offset = 0;
    }
    // Scroller.fling in startFling always starts at x 0, so computeScroll's first delta is
    // measured from here.
    lastScrollX = 0;
    frameDelta = 0;
    long count = Math.round(Math.abs(offset) * 1.0 / tickSpacing);
    value = (minValue * 10 + count * step) / 10.0;
    // Rebuilds offset from the rounded value so the tick sits exactly at the center: value 0.2,
    // min 0, step 1, spacing 42 gives -84.
    offset = (minValue - value) * 10 / step * tickSpacing;
    notifyValueChanged();
    postInvalidate();
  }

  /**
   * Velocity is in px per second. Below the system threshold no fling starts and the snapped
   * position stays. The x range is unbounded because applyOffset enforces the ends.
   */
  public final void startFling() {
    velocityTracker.computeCurrentVelocity(1000);
    float velocity = velocityTracker.getXVelocity();

    if (Math.abs(velocity) > minFlingVelocity) {
      scroller.fling(0, 0, (int) velocity, 0, Integer.MIN_VALUE,
          Integer.MAX_VALUE, 0, 0);
    }
  }

  @Override
  public void computeScroll() {
    super.computeScroll();
    // Runs on each redraw, and applyOffset's postInvalidate requests the next one, so the fling
    // advances frame by frame.
    if (scroller.computeScrollOffset()) {
      int scrollX = scroller.getCurrX();
      if (scroller.getCurrX() == scroller.getFinalX()) { // over
        // The last frame snaps from the current offset without applying that frame's movement.
        snapToTick();
      } else {
        frameDelta = lastScrollX - scrollX;
        applyOffset();
        lastScrollX = scrollX;
      }
    }
  }

  /**
   * Called on every drag and fling frame, so listeners can receive the same value many times.
   */
  public final void notifyValueChanged() {
    if (valueListener != null) {
      valueListener.onValueChanged(value);
    }
  }

  // 监听器设置方法
  public void setValueChangeListener(OnScaleValueChangeListener listener) {
    this.valueListener = listener;
  }


  // 值改变监听器接口
  public interface OnScaleValueChangeListener {
    void onValueChanged(double value);
  }
}
