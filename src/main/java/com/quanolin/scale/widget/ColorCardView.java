/*
 * Draws a horizontal bar split into 2 to 5 rounded colored segments, with boundary values under
 * the segment joins, a one- or two-line label under each segment and a tinted marker bitmap above
 * the segment matching level. Data enters through bindData, setParams or setParamsEqualWeights,
 * which validate counts, store the arrays, rebuild cardLabels and request a redraw. initPaints,
 * called from the constructor, fixes every text size, height and spacing that onMeasure and onDraw
 * rely on. onDraw recomputes the usable width and lays out segments either equally or by weight
 * through getCardBounds. It places the marker at the segment centre when fixedPosition is set,
 * otherwise at the fraction from getSegmentFraction.
 */
package com.quanolin.scale.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.quanolin.scale.R;

import timber.log.Timber;

import calc2.BodyCalculator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 彩色分段 数据显示控件
 */
public class ColorCardView extends View {
    public static final String TAG = "ColorCardView";

    // ===== 可通过 setParams 或赋值变量动态调整的参数 =====
    /** 是否为等分布局 */
    public boolean equalWidths = true;
    /** 卡片颜色资源列表 */
    public int[] colors = {
            R.color.progressColorStep1,
            R.color.progressColorStep2,
            R.color.progressColorStep3,
            R.color.progressColorStep4,
            R.color.progressColorStep5,
    };
    /** 总卡片数（2~5） */
    public int cardCount = 5;
    /** 卡片权重: 决定每张卡片矩形宽度 */
    public int[] cardWeights = {
            1, 1, 1, 1, 1
    };
    /** 区间阈值 */
    public double[] thresholds = {
            0, 18.5, 24, 28, 35, 52.5
    };
    /** 每个分段对应的标签 */
    public String[] cardNames = {
            "On the lean side",
            "Normal",
            "Slightly overweight",
            "Overweight",
            "Obese",
    };
    /** 当前值 */
    public double currentValue = 21.8;
    /**
     * Holds one inner list per card with one or two display lines, filled by buildLabels from
     * cardNames.
     */
    public List<List<String>> cardLabels = new ArrayList<>();
    /**  设置原固定区间*/
    public boolean fixedPosition = false;
    /**  设置当前状态等级*/
    public int level = 2;
    /**  数值单位*/
    public String unit = "kg";
    /**
     * Only precisionFlag gets the initializer here, so precision starts at 0 until bindData sets
     * it.
     */
    public int precision, precisionFlag = 2;
    /**
     * Passed through to BodyCalculator.formatValue together with unit, precision and precisionFlag
     * when the boundary values are drawn.
     */
    public String formatTag;
    /**
     * 是否显示阴影
     */
    public boolean showShadow = true;

    //==== 手柄动画分段 ===
    public boolean drawIndicator = true; //是否绘制指示器
    public Paint indicatorPaint; //指示器画笔
    public Bitmap targetBitmap; //指示器Bitmap
    public Rect bitmapRect = new Rect(); //指示器Bitmap的矩形
    public RectF indicatorRect = new RectF(); //指示器矩形
    /**
     * Keyed by color resource id, so each segment color builds its tint filter once and reuses it
     * on later draws.
     */
    public Map<Integer, PorterDuffColorFilter> colorFilterCache = new HashMap<>(); //着色缓存
    /**
     * Marker size in pixels, set in initPaints from 7dp high and 8dp wide.
     */
    public int indicatorHeight;
    public int indicatorWidth;

    //==== 状态等级分段 ===
    public int inactiveColor = Color.parseColor("#0B0B0F");
    public int accentColor = Color.parseColor("#4095E5");

    // ===== 内部变量 =====
    public int viewHeight;
    public int barAreaWidth;   // 除去左右padding、边间距后的可用宽度
    // paint
    public Paint barPaint;     // color 进度条  画笔
    public TextPaint textPaint; // text 文本  画笔
    public TextPaint backupTextPaint; // text 文本  画笔
    public RectF barRect;  // 颜色条的 绘制矩形  RectF
    public Path leftPath;
    public Path topPath;
    public Path rightPath;
    public Path bottomPath;
    //******out space *******//
    // 进度条 - 进度条左右距离
    public int horizontalPadding;
    // 数值文字大小
    public int subTextSize;
    // 标签文字大小
    public int titleTextSize;
    /**
     * Measured in initPaints as descent minus ascent at the title and value text sizes. They set
     * label line steps and the measured height.
     */
    public  float  titleTextHeight,subTextHeight;
    public int lineSpacing;
    // 颜色条顶部位置
    public int barTop;
    // 颜色条高度
    public int barHeight;
    // 进度条单间距
    public int barGap;
    // ******************** 构造 ********************

    public ColorCardView(Context context) {
        this(context, null);
    }

    public ColorCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    // ==========================================================
    // 参数入口
    // ==========================================================

    /**
     * 设置全部参数：权重列表、名称列表、阈值列表、当前值。
     * 参数数量可 2-5 卡片
     *
     * @param cardCount    卡片数量（2~5）
     * @param cardWeights  与 cardCount 同长度
     * @param cardNames    与 cardCount 同长度
     * @param thresholds   cardCount + 1 长度
     * @param currentValue 当前值，小于0时按0处理
     */
    public void setParams(int cardCount,
                          int[] cardWeights,
                          String[] cardNames,
                          double[] thresholds,
                          double currentValue) {
        // Each failed check logs and returns before any field is touched, so the previous data and
        // drawing stay in place.
        if (cardCount < 2 || cardCount > 5) {
            Timber.e("setParams 颜色卡数量不正确");
            return;
        }
        if (cardWeights.length != cardCount) {
            Timber.e("cardWeights.length %d != cardCount %d", cardWeights.length, cardCount);
            return;
        }
        if (cardNames.length != cardCount) {
            Timber.e("cardNames.length %d != cardCount %d", cardNames.length, cardCount);
            return;
        }
        // Negative values clamp to zero, for example -3 becomes 0. thresholds is stored unchecked,
        // but onDraw and getSegmentFraction read indices up to cardCount, so it needs cardCount +
        // 1 entries.
        double v = currentValue < 0 ? 0 : currentValue;


        this.cardCount       = cardCount;
        this.cardNames       = cardNames;
        this. thresholds     = thresholds;
        this.currentValue    = v;
        // Turns off equal widths so onDraw sizes each segment from cardWeights through
        // getCardBounds.
        this. equalWidths    = false;
        this.cardWeights     = cardWeights;

        // Labels are rebuilt before invalidate, so the next draw sees the new names.
        buildLabels();

        invalidate();
    }

    /**
     * 轻量版：等分布局，只传卡片数量、名称、阈值、当前值。
     *
     * @param cardCount    卡片数量（2~5）
     * @param cardNames    与 cardCount 同长度
     * @param thresholds   cardCount + 1 长度
     * @param currentValue 当前值，小于0时按0处理
     */
    public void setParamsEqualWeights(int cardCount,
                                      String[] cardNames,
                                      double[] thresholds,
                                      double currentValue) {
        if (cardCount < 2 || cardCount > 5) {
            Timber.e("颜色卡数量不正确");
            return;
        }
        if (cardNames.length != cardCount) {
            Timber.e("cardNames.length %d != cardCount %d", cardNames.length, cardCount);
            return;
        }


        double v = currentValue < 0 ? 0 : currentValue;

        this.cardCount    = cardCount;
        this.cardNames    = cardNames;
        this.thresholds  = thresholds;
        this.currentValue = v;
        this.equalWidths   = true;

        // Equal layout ignores weights when placing segments, but the array is reset to five ones
        // so getTotalWeight still has a full set to sum.
        this.cardWeights = new int[]{1, 1, 1, 1, 1};
        buildLabels();

        invalidate();
    }


    /**
     * 包含 colors[] 的完整绑定入口
     * colors[] 决定每段颜色和指示器着色，但不参与布局
     *
     */
    public void bindData(BodyCalculator.CalcResult entity, double currentValue,  int precision,String unit,String formatTag,int precisionFlag) {
        // colors, level and formatting fields are stored first. If the setter below rejects the
        // counts, these still change while the segment data stays as it was.
        this.colors = entity.getColors();
        this.fixedPosition = entity.isFuzzy();
        this.level = entity.getLevel(); //level
        this.precision = precision;
        this.unit = unit;
        this.formatTag = formatTag;
        this.precisionFlag = precisionFlag;
        //分段分布 true :各段100%等分布局 false: 各段按不同比例分布
        if (entity.isSplit()) {
            setParamsEqualWeights(entity.getCardCount(), entity.getCardTexts(), entity.getRanges(), currentValue);
        } else {
            setParams(entity.getCardCount(), entity.getCardWeight(), entity.getCardTexts(), entity.getRanges(), currentValue);
        }
        Timber.e(TextUtils.join(", ", entity.getCardTexts()));
        Timber.e(TextUtils.join(",,, ", cardLabels));
    }

    /**
     * 分段手柄 开关
     *  true ：显示  false :隐藏
     * @param needDrawHandler : drawHandler == true 绘制指示器 ，false ：不绘制
     */
    public void setNeedDrawHandler(boolean needDrawHandler){
        this.drawIndicator = needDrawHandler;
        invalidate();
    }

    // ==========================================================
    // 预生成分段名称
    // ==========================================================

    //生成名称
    public void buildLabels() {
        // Rebuilt from scratch on each call, so repeated calls from the setters and onSizeChanged
        // never pile up duplicate lines.
        cardLabels.clear();
        for (int i = 0; i < cardNames.length; i++) {
            List<String> stringList = new ArrayList<>();
            stringList.add(cardNames[i]);
            cardLabels.add(stringList);
        }
        Timber.e(TextUtils.join(",mCardNames2,", cardLabels));

        int item = barAreaWidth / cardCount;

        for (int i = 0; i < cardLabels.size(); i++) {
            String item0 = cardLabels.get(i).get(0);
            //需要换行的数据
            String[] txtArray = cardLabels.get(i).get(0).split(" ");
            Timber.e(TextUtils.join(",txtArray,", txtArray));
            if (txtArray.length==1){
                cardLabels.get(i).set(0,item0);
            }else if (txtArray.length==2){
                cardLabels.get(i).set(0,txtArray[0]);
                // Adds an empty second entry and then overwrites it, which amounts to appending
                // the second line.
                cardLabels.get(i).add("");
                cardLabels.get(i).set(1,txtArray[1]);
            }else if (txtArray.length==3){
                cardLabels.get(i).set(0,txtArray[0]+" "+txtArray[1]);
                cardLabels.get(i).add("");
                cardLabels.get(i).set(1,txtArray[2]);
            }else if (txtArray.length==4){
                cardLabels.get(i).set(0,txtArray[0]+" "+txtArray[1]);
                cardLabels.get(i).add("");
                cardLabels.get(i).set(1,txtArray[2]+" "+txtArray[3]);
            }else if (txtArray.length==5){
                cardLabels.get(i).set(0,txtArray[0]+" "+txtArray[1]);
                cardLabels.get(i).add("");
                cardLabels.get(i).set(1,txtArray[2]+" "+txtArray[3]+" "+txtArray[4]);
            }
        }
    }

    // ==========================================================
    // 卡片区域计算
    // ==========================================================

    /** 权重总和 */
    private int getTotalWeight() {
        int sum = 0;
        // Sums every entry of cardWeights, not just the first cardCount.
        for (int w : cardWeights) sum += w;
        return sum;
    }
    // ==========================================================
    // 绘制
    // ==========================================================

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The usable width is the view width minus the outer padding and one gap between each pair
        // of neighbouring segments.
        barAreaWidth = getWidth() - horizontalPadding - barGap * (cardCount - 1);
        int totalWeight = getTotalWeight();
        float currentLeft, currentWidth;
        float activeLeft = -1, activeWidth = -1, activeTop = -1;
        int activeIdx = -1;
        //逐段绘制数值、颜色条和标签
        for (int i = 0; i < cardCount; i++) {
            if (equalWidths) {
                // Integer division drops the remainder. For example, 298 over 5 cards gives 59
                // each, leaving 3 pixels unused at the right.
                int segW = barAreaWidth / cardCount;
                // Half the outer padding shifts every segment right, splitting the padding evenly
                // between the two ends.
                currentLeft = segW * i + barGap * i + horizontalPadding / 2;
                currentWidth = segW;
            } else {
                //float[] left width
                float[] bounds = getCardBounds(i, totalWeight);
                currentLeft = bounds[0] + barGap * i + horizontalPadding / 2;
                currentWidth = bounds[1];
            }

            // 绘制的数值是下一个卡片的阈值，位于颜色段右端下方
            if (!fixedPosition && i < cardCount - 1) {
                textPaint.setTextSize(subTextSize);
                textPaint.setColor(Color.parseColor("#858587"));

                String   valueText   = BodyCalculator.formatValue(thresholds[i + 1], unit, precision,formatTag, precisionFlag);
                float valueWidth = textPaint.measureText(valueText);
                // The baseline sits one value-text height below the bar bottom.
                float valueY     = subTextHeight + barTop + barHeight;
                float valueX     = currentLeft + currentWidth - valueWidth / 2f;
                canvas.drawText(valueText, valueX, valueY, textPaint);
            }


            // 1. 绘制颜色条
            textPaint.setTextSize(titleTextSize);
            // An index past the end of colors keeps whatever color the paint last had.
            if (i<colors.length)
                barPaint.setColor(getResources().getColor(colors[i]));
            float barTop = this.barTop;
            if (barRect == null) barRect = new RectF();
            // The half-pixel inset on each side keeps neighbouring rounded rectangles from
            // touching at their edges.
            barRect.set(currentLeft + 0.5f, barTop, currentLeft + currentWidth - 0.5f, barTop + barHeight);
            float radius = dpToPx(2.5f);
            canvas.drawRoundRect(barRect, radius, radius, barPaint);
            // 2. 绘制标签
            if (cardLabels.size() > 0) {
                //非level项 inactiveColor, level项 colors[i]
                textPaint.setColor(isActive(i) ? getResources().getColor(colors[i]) : inactiveColor);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Font-metric offset from baseline to vertical centre. Only the single-line branch
                // applies it.
                float textOffsetFromCenter = (fm.bottom - fm.top) / 2 - fm.bottom;

                //多行标签
                if (cardLabels.get(i).size() > 1) {
                    for (int j = 0; j < cardLabels.get(i).size(); j++) {

                        // The first baseline sits lineSpacing plus one value-text height below the
                        // bar. The second line is one title-text height lower, and any entry past
                        // index 1 is skipped.
                        float startY = barTop + barHeight + lineSpacing+subTextHeight  ;  // 颜色条底部下方
                        String textLine = cardLabels.get(i).get(j);
                        float textWidth = textPaint.measureText(textLine);

                        float startX = currentLeft + currentWidth / 2 - textWidth / 2;  // 区域中心对齐
                        Timber.e( cardLabels.get(i)+" onDraw: y "+startY+" x "+startX+" item "+currentWidth+" mTextHeight "+titleTextHeight);
                        if (j == 0) {
                            canvas.drawText(textLine, startX, startY, textPaint);
                        } else if (j == 1) {
                            canvas.drawText(textLine, startX, startY + titleTextHeight, textPaint);
                        }
                    }
                }else {
                    String textLine = cardLabels.get(i).get(0);
                    float textWidth = textPaint.measureText(textLine);
                    float startX = currentLeft + currentWidth / 2 - textWidth / 2;  // 区域中心对齐
                    // Single-line labels also add barGap and the centering offset, so they sit
                    // slightly lower than the first of two lines.
                    canvas.drawText(textLine, startX, barTop + barHeight + lineSpacing + subTextHeight+barGap+textOffsetFromCenter, textPaint);
                }

            }

            //记录指示器所在区间
            if (fixedPosition ? level == i + 1 : isActive(i)) {
                activeIdx = i;
                activeWidth = currentWidth;
                activeLeft = currentLeft;
                activeTop = barTop;
            }
        }

        if (drawIndicator && activeIdx != -1) {
            PorterDuffColorFilter filter = null;
            // SRC_IN keeps the bitmap's alpha and fills it with the segment color, tinting the
            // marker to match its segment.
            if (colorFilterCache.get(colors[activeIdx]) == null) {
                filter = new PorterDuffColorFilter(getResources().getColor(colors[activeIdx]), PorterDuff.Mode.SRC_IN);
                colorFilterCache.put(colors[activeIdx], filter);
            } else {
                filter = colorFilterCache.get(colors[activeIdx]);
            }
            indicatorPaint.setColorFilter(filter);
            if (fixedPosition) {
                // A fuzzy result has no exact position, so the marker is centered in its segment.
                drawIndicator(0.5, activeLeft, activeWidth, activeTop, canvas);
            } else {
                drawIndicator(getSegmentFraction(activeIdx), activeLeft, activeWidth, activeTop, canvas);
            }
        }
    }

    /**
     * 计算当前数值在指定区间内的位置比例（0-1）
     * @param segIndex 区间索引
     * @return 位置比例（0-1），表示当前值在该区间的相对位置
     */
    public final double getSegmentFraction(int segIndex) {
        // min and max let thresholds run in either direction. With the defaults, segment 1 spans
        // 18.5 to 24 and 21.8 gives (21.8 - 18.5) / 5.5 = 0.6.
        double start = thresholds[segIndex];
        double end = thresholds[segIndex + 1];
        double min = Math.min(start, end);
        double max = Math.max(start, end);
        double position;

        // If start equals end, a value at or above it returns 1. A value below it divides by zero
        // to negative infinity, which the clamp below turns into 0.
        if (currentValue >= max) {
            position = 1.0;  // 当前值超过区间上限，返回1
        }  else {
            // 计算当前值在区间内的相对位置比例
            position = (currentValue - min) / (max - min);
        }

        // 确保比例在有效范围内
        if (position < 0) {
            position = 0;
        } else if (position > 1) {
            position = 1;
        }

        return position;
    }
    // ==========================================================
    // 测量
    // ==========================================================

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode  = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize  = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 高度 = 顶部留白 + 颜色条 + 底部留白
        int totalHeight =(int)(this.titleTextHeight + this.barTop + this.barHeight + this.lineSpacing + this.subTextHeight + this.barGap) ;

        int width  = widthSize;
        int height = heightSize;

        // The width comes out as widthSize in every mode, since min(widthSize, widthSize) is
        // unchanged.
        if (widthMode == MeasureSpec.EXACTLY) width = widthSize;
        else if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);

        // EXACTLY keeps the given height, AT_MOST caps the natural height at it, and UNSPECIFIED
        // uses the natural height.
        if (heightMode == MeasureSpec.EXACTLY) { }
        else if (heightMode == MeasureSpec.AT_MOST) height = Math.min(totalHeight, heightSize);
        else height = totalHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes occur before layout and are skipped, leaving the earlier width and labels as
        // they were.
        if (w > 0 && h > 0) {
            // Also recomputed in onDraw, so a later cardCount change takes effect on the next
            // draw. For example, w 360, padding 30 and gap 8 with 5 cards gives
            // 360 - 30 - 32 = 298.
            barAreaWidth = w - horizontalPadding - barGap * (cardCount - 1);
            viewHeight    = h;
            buildLabels();
        }
    }

    // ==========================================================
    // 工具方法
    // ==========================================================

    /** 指定卡片的 left 和 plotWidth 数组[left, plotWidth] */
    public final float[] getCardBounds(int index, double totalWeight) {
        float left = 0, plotW = 0;
        for (int j = 0; j < index + 1; j++) {
            // Each width is truncated separately, and left accumulates the widths before index.
            // For example, width 298 with weights 1, 2, 1, 1, 1 (total 6) gives widths 49 and 99,
            // so index 2 starts at 148. Passing the total as double keeps the division fractional.
            plotW = (int) (barAreaWidth * (cardWeights[j] / totalWeight));
            if (j < index) left += plotW;
        }
        return new float[]{left, plotW};
    }

    public final boolean isActive(int index) {
        // level is 1-based, so level 1 marks index 0.
        return level == index + 1;
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 5dp at density
        // 2.75 is 13.75, plus 0.5, truncated to 14.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
    public final int spToPx(float sp) {
        return (int) (sp * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public final void initPaints() {
        barPaint      = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint     = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#999999"));
        titleTextSize =spToPx(9);
        subTextSize =spToPx(10);

        // The copy takes textPaint's color and flags before any size is set on the original.
        backupTextPaint = new TextPaint(textPaint);
        // Each text height is measured at its own size. textPaint is left at the title size
        // afterwards.
        textPaint.setTextSize(subTextSize);
        subTextHeight = getTextHeight(textPaint);
        textPaint.setTextSize(titleTextSize);
        titleTextHeight = getTextHeight(textPaint);
        barHeight =dpToPx(5);
        barTop =dpToPx(12);
        lineSpacing =dpToPx(8);
        horizontalPadding =dpToPx(15);
        barGap =dpToPx(4);
        indicatorHeight =dpToPx(7);
        indicatorWidth =dpToPx(8);
        // bitmapRect covers the whole bitmap, so drawIndicator scales the full image into the
        // marker rectangle.
        targetBitmap = ImageUtils.getBitmap(R.mipmap.targo);
        bitmapRect.set(0, 0, targetBitmap.getWidth(), targetBitmap.getHeight());
    }


    public final float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Descent minus ascent is the full height of one line of text at the paint's current size.
        return fm.descent - fm.ascent;
    }


    /**
     * Only stores the array. The change shows on the next draw, as no redraw is requested here.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * Like setColors, this takes effect on the next redraw, moving the highlighted label and
     * marker.
     */
    public void setmLevel(int mLevel) {
        this.level = mLevel;
    }


    //=== 绘制指示器 ===

    /**
     * 绘制指示器（内部使用）
     *
     * @param distance  距离占比
     * @param itemLeft  区间左边
     * @param itemRight 区间宽度
     * @param itemTop   颜色条顶边
     * @param canvas    画布canvas
     */
    public final void drawIndicator(double distance, float itemLeft, float itemRight, float itemTop, Canvas canvas) {
        // The marker is centered on the point distance of the way across the segment and sits
        // barGap above the bar top. For example, left 100, width 60, distance 0.6 and marker width
        // 22 give a left edge of 100 + 36 - 11 = 125.
        indicatorRect.left = (float) (itemLeft + (itemRight * distance) - indicatorWidth / 2);
        indicatorRect.top = (float) ((itemTop) - barGap - indicatorHeight);
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = indicatorRect.top + indicatorHeight;
        canvas.drawBitmap(targetBitmap, bitmapRect, indicatorRect, indicatorPaint);
    }
}
