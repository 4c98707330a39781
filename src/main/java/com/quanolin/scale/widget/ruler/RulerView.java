/*
 * Draws a horizontal ruler of tick lines beneath a fixed triangular marker at the view center,
 * labels every tenth tick and highlights the tick at the center. Styled attributes supply sizes,
 * colors and a starting range, but only the marker appears until setRange computes tickCount,
 * minOffset and offset, storing the step as whole tenths in stepValue. Drags and flings move
 * offset through applyOffset, which clamps it, derives value from the centered tick and notifies
 * the listener. When a gesture or fling ends, snapToTick aligns offset to that tick.
 */
package com.quanolin.scale.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import calc2.BodyCalculator;

import com.quanolin.scale.R;

public class RulerView extends View {
  public float value = 150; //当前的值
  /**
   * After setRange this holds the step in tenths (0.5 becomes 5). The attribute default is stored
   * as read.
   */
  public float stepValue = 1f;
  public String unit;
  public String suffix;
  public float maxValue = 200;
  public float minValue = 100;



  public float tickSpacing = 5; //刻度间距
  public float lineWidth = 1; //每个刻度的宽度
  public float bigTickLength = 20; //大刻度线长度
  public float midTickLength = 15; //中刻度线长度
  public float smallTickLength = 10; //小刻度线长度
  public float textGap = 2; //文字和刻度的间距



  /**
   * Passed to BodyCalculator.formatValue when building labels; set through setScale.
   */
  public int scale = 2;
  public boolean fadeEnabled = false; //渐变
  public int tickCount; //刻度线总数
  /**
   * Pixel shift of tick 0 from the center, kept within [minOffset, 0] by applyOffset and
   * snapToTick.
   */
  public double offset; //刻度偏移量
  public int frameDelta; //滚动动画持续时间内实际偏移量
  public int minOffset; //最小偏移值
  public int precision;  //精度

  public int lineColor; //刻度线颜色
  public int textColor; //文字颜色
  public float textSize = 10; //文字大小
  public float textHeight; //文字的高度

  public Paint linePaint;
  public Paint textPaint;

  public Paint arrowPaint; //画笔
  public Path arrowPath; //三角形的路径
  public float arrowX; //三角形的位置
  public float arrowY;
  public int arrowWidth; //三角形的边长
  public int arrowHeight; //三角形的高度

  public int viewWidth;
  public int viewHeight;

  public Scroller scroller; //滑动控制器
  public VelocityTracker velocityTracker; //速度追踪器
  public int minFlingVelocity;  //触发惯性滑行的最小速度
  public int lastTouchX; //上次点击的位置

  public OnRulerValueChangeListener valueListener;

  public RulerView(Context context) {
    this(context, null);
  }

  public RulerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public void init(Context context, AttributeSet attrs) {
    scroller = new Scroller(context);
    // Attributes are read by index. Each size default is the field's dp value converted to pixels.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.D1);

    fadeEnabled = typedArray.getBoolean(0, fadeEnabled);
    tickSpacing = typedArray.getDimension(5, dpToPx(tickSpacing));
    lineWidth = typedArray.getDimension(6, dpToPx(lineWidth));
    bigTickLength = typedArray.getDimension(2, dpToPx(bigTickLength));
    midTickLength = typedArray.getDimension(3, dpToPx(midTickLength));
    smallTickLength = typedArray.getDimension(4, dpToPx(smallTickLength));
    lineColor = typedArray.getColor(1, Color.GRAY);
    textSize = typedArray.getDimension(13, dpToPx(textSize));
    textColor = typedArray.getColor(11, Color.BLACK);
    textGap = typedArray.getDimension(12, dpToPx(textGap));
    value = typedArray.getFloat(10, value);
    minValue = typedArray.getFloat(8, minValue);
    maxValue = typedArray.getFloat(7, maxValue);
    stepValue = typedArray.getFloat(9, stepValue);
    typedArray.recycle();

    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setStrokeWidth(lineWidth);
    linePaint.setColor(lineColor);

    textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(textSize);
    textPaint.setColor(textColor);
    // Measured only here, so label placement follows the text size set at init.
    textHeight = textHeight(textPaint);

    //三角形
    arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    arrowPaint.setAntiAlias(true);
    arrowPaint.setStyle(Paint.Style.FILL);
    arrowPaint.setColor(Color.parseColor("#589EFF"));
    arrowPath = new Path();
    arrowWidth = dpToPx(7);
    arrowHeight = dpToPx(6);


  }

  /**
   * Call this before the ruler can show ticks; it recomputes all positions from the current
   * tickSpacing.
   */
  public void setRange(double value, double minValue, double maxValue, double step, int precision, String unit, String suffix) {
    this.precision = precision;
    this.unit = unit;
    this.suffix = suffix;
    this.value = Double.valueOf(value).floatValue();
    this.maxValue = Double.valueOf(maxValue).floatValue();
    this.minValue = Double.valueOf(minValue).floatValue();
    this.stepValue = (int) (step*10);

    // Example: min 100, max 200, step 0.1 gives stepValue 1 and (2000 - 1000) / 1 + 1 = 1001
    // ticks.
    tickCount = (int) ((this.maxValue * 10 - 10 * this.minValue) / (stepValue)) + 1;
    minOffset = (int) (-(tickCount - 1) * tickSpacing);
    // With value 150 this is (100 - 150) / 1 * spacing; the multiplication by 10 below then puts
    // tick 500 at the center.
    offset = ((this.minValue - this.value) / (stepValue)) * tickSpacing;
    offset = offset * 10;
    invalidate();
    // Notifies at once, so the listener sees the new value without any gesture.
    notifyValueChanged();
  }

  //在View中绘制三角形箭头的方法
  public final void drawArrow(Canvas canvas) {
    //使用封闭路径绘制三角形
    arrowPath.reset();
    // The base lies along arrowY and the apex sits arrowHeight above its midpoint, so the triangle
    // points up.
    arrowPath.moveTo(arrowX, arrowY);
    arrowPath.lineTo(arrowX + arrowWidth, arrowY);
    arrowPath.lineTo(arrowX + arrowWidth / 2, arrowY - arrowHeight);
    arrowPath.close();
    canvas.drawPath(arrowPath, arrowPaint);

  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawArrow(canvas); //绘制标记
    int centerX = viewWidth / 2; //View中心X坐标
    int alpha = 0; //透明度
    // Ticks start arrowHeight below the marker's base.
    float textY = arrowHeight + arrowY; //刻度线起点Y坐标

    float tickLength; //刻度线长度
    double itDesX; //x坐标
    double absOffset = Math.abs(offset) * 1.0;
    // Index of the tick nearest the center, which is drawn in the highlight color.
    double value2 = Math.round(absOffset  / tickSpacing);

    for (int i = 0; i < tickCount; i++) {
      itDesX = offset + centerX + i * tickSpacing;
      if (itDesX < 0 || itDesX > viewWidth) { //过滤避免绘制多余刻度 （优化）
        continue;
      }
      // Every tenth tick is long and labelled, every fifth is medium, and the rest are short.
      if (i % 10 == 0) {
        tickLength = bigTickLength;
        linePaint.setColor(i==value2 ? Color.parseColor("#589EFF") : Color.parseColor("#666666"));
      } else if (i % 5 == 0) {
        tickLength = midTickLength;
        linePaint.setColor(i==value2 ? Color.parseColor("#589EFF") : Color.parseColor("#999999"));
      } else {
        tickLength = smallTickLength;
        linePaint.setColor(i==value2 ? Color.parseColor("#589EFF") : Color.parseColor("#CCCCCC"));
      }
      if (fadeEnabled) {
        // Alpha falls linearly from 255 at the center to 0 at either edge: with center 200, a tick
        // at 300 gives (1 - 0.5) * 255 = 127.
        alpha = (int) ((1f - (Math.abs((itDesX) - centerX) / centerX)) * 255);
        linePaint.setAlpha(alpha);
      }

      canvas.drawLine((float) itDesX, textY, (float) itDesX, textY + tickLength, linePaint);
      if (i % 10 == 0) {
        // stepValue is a float here: min 100, stepValue 1, tick 20 gives 102.
        String txt = String.valueOf((int) (minValue + i * stepValue / 10));


        if (fadeEnabled) {
          textPaint.setAlpha(alpha);
        }

        // 居中按数字宽度计算，绘制的是格式化后的文字
        String label = BodyCalculator.formatValue((int) (minValue + i * stepValue / 10), unit, precision, suffix, scale);
        // The baseline sits below the tick's end by textGap plus one text height, less 2 px.
        canvas.drawText(label, Double.valueOf(itDesX - textPaint.measureText(txt) / 2.0F).floatValue(), Double.valueOf((double) tickLength + textGap + textHeight + textY - 2).floatValue(), textPaint);
      }
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int defaultWidth = dpToPx(100);
    int defaultHeight = dpToPx(50);

    int width = measureDimension(widthMeasureSpec, defaultWidth);
    int height = measureDimension(heightMeasureSpec, defaultHeight);
    setMeasuredDimension(width, height);

  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (w > 0 && h > 0) {
      viewWidth = w;
      viewHeight = h;
    }
    // 确保在视图尺寸改变时更新arrowX
    arrowX = (viewWidth - arrowWidth) / 2;
    // Setting arrowY to arrowWidth keeps the apex inside the top edge; with 7dp and 6dp it sits
    // 1dp down. Both values are recomputed even when the new size is zero, using the last real
    // width.
    arrowY = arrowWidth;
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
        scroller.forceFinished(true);
        lastTouchX = x;
        frameDelta = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        frameDelta = lastTouchX - x;
        applyOffset();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Unlike DOWN and MOVE, UP applies the finger's last movement inside snapToTick, so offset
        // ends on a tick.
        frameDelta = lastTouchX - x;
        snapToTick();
        startFling();
        return false;
    }
    lastTouchX = x;
    return true;
  }

  /**
   * frameDelta is cleared only when an end is hit; both callers set it again before the next call.
   */
  public final void applyOffset() {
    offset -= frameDelta;
    if (offset <= minOffset) {
      offset = minOffset;
      frameDelta = 0;
      scroller.forceFinished(true);
    } else if (offset >= 0) {
      offset = 0;
      frameDelta = 0;
      scroller.forceFinished(true);
    }
    // Example: spacing 10 px, offset -47 gives round(4.7) = 5, so with min 100 and stepValue 1 the
    // value is 100.5.
    float value2 = Math.round(Math.abs(offset) * 1.0 / tickSpacing);
    value =  (minValue + ((1.0F) * value2 * stepValue) / 10) ;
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
    // The fling always starts at x 0, so computeScroll's first delta is measured from here.
    lastTouchX = 0;
    frameDelta = 0;
    float value2 = Math.round(Math.abs(offset) * 1.0 / tickSpacing);
    value =  ( minValue + ((1.0F) * value2 * stepValue) / 10);
    // Rebuilds offset from the rounded value: value 100.5, min 100, stepValue 1, spacing 10 gives
    // -50.
    offset = (minValue - value) * 10 / (stepValue) * tickSpacing;
    notifyValueChanged();
    postInvalidate();
  }

  /**
   * Velocity is in px per second, and flings slower than the system minimum are dropped. The range
   * is unbounded because applyOffset clamps and stops the scroller at the ends.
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
    // Each redraw advances the fling, and applyOffset's postInvalidate schedules the next redraw.
    if (scroller.computeScrollOffset()) {
      int scrollX = scroller.getCurrX();
      // The last frame applies its own delta and then snaps to the nearest tick.
      if (scroller.getCurrX() == scroller.getFinalX()) { // over
        frameDelta = lastTouchX - scrollX;
        snapToTick();
      } else {
        frameDelta = lastTouchX - scrollX;
        applyOffset();
        lastTouchX = scrollX;
      }
    }
  }

  /**
   * Fires on every drag or fling frame and on setRange, so repeated values are possible.
   */
  public final void notifyValueChanged() {
    if (valueListener != null) {
      valueListener.onValueChanged(value);
    }
  }

  /**
   * AT_MOST and UNSPECIFIED both return the default, so wrap_content gives 100dp by 50dp whatever
   * the parent's limit.
   */
  public final int measureDimension(int measureSpec, int defaultSize) {
    int result;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    switch (specMode) {
      case MeasureSpec.UNSPECIFIED:
        result = defaultSize;
        break;
      case MeasureSpec.AT_MOST:
        result = defaultSize;
        break;
      case MeasureSpec.EXACTLY:
        result = specSize;
        break;
      default:
        result = defaultSize;
    }
    return result;
  }

  // 将dp单位转换为px
  public final int dpToPx(float dp) {
    float density = getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to nearest: 7 dp at density 1.5 gives 10.5 + 0.5 = 11
    // px.
    return (int) (dp * density + 0.5f);
  }

  public final float textHeight(Paint paint) {
    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    // ascent is negative, so this is the full ascent-to-descent height.
    float height = fontMetrics.descent - fontMetrics.ascent;
    return height;
  }

  public void setOnValueChangeListener(OnRulerValueChangeListener listener) {
    this.valueListener = listener;
  }

  public interface OnRulerValueChangeListener {
    /**
     * Receives the value in units, which may be fractional.
     */
    void onValueChanged(float value);
  }

  /**
   * Nothing is invalidated here, so the new scale shows at the next redraw.
   */
  public void setScale(int scale) {
    this.scale = scale;
  }

}
