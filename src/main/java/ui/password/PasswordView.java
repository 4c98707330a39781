/*
 * Edit text that draws its own fixed-length code entry instead of normal text. onSizeChanged
 * splits the width into passwordLength equal slots and records each slot's centre. onDraw fills
 * the view with borderColor, draws the background bitmap in every cell, then draws either the
 * selected bitmap or the typed characters in the first filledCount cells. onTextChanged updates
 * filledCount, redraws, notifies the listener and, when the text reaches passwordLength, posts the
 * completion callback 300 ms later. A length filter set in the constructor and in
 * setPasswordLength caps the input.
 */
package ui.password;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;

import java.util.ArrayList;
import java.util.List;

public class PasswordView extends AppCompatEditText {
  /**
   * Half the side of the square the selected bitmap is scaled into, centred on each filled cell.
   */
  public float dotRadius = SizeUtils.dp2px(15.0F);
  public InputListener inputListener;

  public int borderColor = Color.WHITE;
  public int cellGap = SizeUtils.dp2px(20.0F);
  public int cellWidth;
  public int passwordLength = 4;
  public int passwordColor = Color.BLUE;
  public boolean useImageDots = false;
  public float passwordWidth;
  public Paint borderPaint;
  public Paint textPaint;
  public float viewWidth;
  public float viewHeight;
  /**
   * Number of cells drawn as filled: the text length capped at passwordLength, set in
   * onTextChanged.
   */
  public int filledCount;
  /**
   * Built in onSizeChanged; every draw method indexes it, so it must exist before the first draw.
   */
  public List<Integer> cellCenters;
  public final Bitmap backgroundBitmap;
  public final Bitmap selectedBitmap;

  public PasswordView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Each value is read by index from the styleable array, and the field's initial value is the
    // fallback when the attribute is absent.
    final TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.s1, 0, 0);
    borderColor = a.getColor(
        0, borderColor);
    cellGap = (int)a.getDimension(1, cellGap);
    passwordLength = a.getInt(4,
        passwordLength);
    passwordColor = a.getColor(3,
        passwordColor);
    useImageDots = a.getBoolean(
        2, useImageDots);
    passwordWidth = a.getDimension(
        5, passwordWidth);

    // A TypedArray must be recycled once read; no value is taken from it after this.
    a.recycle();

    Drawable backgroundDrawable = getResources().getDrawable(com.vt.vitafit.R.drawable.bg_passwd);
    // Both drawables are rendered to bitmaps once here, so onDraw only scales existing bitmaps.
    backgroundBitmap = toBitmap(backgroundDrawable);
    Drawable selectedDrawable = getResources().getDrawable(com.vt.vitafit.R.drawable.posture_selected);
    selectedBitmap = toBitmap(selectedDrawable);

    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);

    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setTextSize(86);
    textPaint.setColor(passwordColor);

    InputFilter[] inputFilters = new InputFilter[1];
    // The filter limits the text to at most passwordLength characters.
    inputFilters[0] = new InputFilter.LengthFilter(passwordLength);
    setFilters(inputFilters);
  }

  public final void drawBackgrounds(Canvas canvas) {
    // Takes the top-left cellWidth square of the background bitmap and scales it into a square of
    // that side, centred on each cell centre and the view's vertical middle.
    Rect sourceRect = new Rect(0, 0, cellWidth, cellWidth);

    borderPaint.setColor(Color.parseColor("#EEEEEE"));
    for (int i = 0; i < passwordLength; i++) {
      RectF destRect = new RectF(cellCenters.get(i) - cellWidth / 2,
          viewHeight / 2 - cellWidth / 2,
          cellCenters.get(i) + cellWidth / 2,
          viewHeight / 2 + cellWidth / 2);
      canvas.drawBitmap(backgroundBitmap, sourceRect, destRect, borderPaint);
    }
  }

  public Bitmap toBitmap(Drawable drawable) {
    // Uses the drawable's intrinsic size, and ARGB_8888 unless the drawable reports itself opaque,
    // in which case alpha-free RGB_565 is used.
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight(),
        drawable.getOpacity() != PixelFormat.OPAQUE
            ? Bitmap.Config.ARGB_8888
            : Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  public final void drawPasswordText(Canvas canvas) {
    String passwordText = String.valueOf(getText());
    for (int i = 0; i < filledCount; i++) {
      float textWidth = textPaint.measureText(String.valueOf(passwordText.charAt(i)));
      // With cellWidth 80, cellGap 20 and i = 1, the cell centre is 150, so the character is
      // centred on x = 150 like its background.
      float textStartX = cellCenters.get(i) - textWidth / 2;
      canvas.drawText(String.valueOf(passwordText.charAt(i)), textStartX,
          getTextBaseline(textPaint), textPaint);
    }
  }

  public int getTextBaseline(Paint paint) {
    Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
    // Centres the font's top-to-bottom box vertically. With height 200, top -80 and bottom 20:
    // distance 100, baseline 100 + 50 - 20 = 130, so the box spans 50 to 150 around 100.
    int absMethodTextBaseline = getHeight() / 2;
    int distance = fontMetricsInt.bottom - fontMetricsInt.top;
    return absMethodTextBaseline + (distance / 2) - fontMetricsInt.bottom;
  }

  public final void drawSelectedDots(Canvas canvas) {
    Rect sourceRect =
        new Rect(0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight());

    for (int i = 0; i < filledCount; i++) {
      RectF destRect = new RectF(cellCenters.get(i) - dotRadius,
          viewHeight / 2 - dotRadius,
          cellCenters.get(i) + dotRadius,
          viewHeight / 2 + dotRadius);
      canvas.drawBitmap(selectedBitmap, sourceRect, destRect, borderPaint);
    }
  }

  /**
   * EXACTLY keeps the parent's size; every other mode returns the given cell width, so a
   * wrap-content height equals one cell.
   */
  public final int measureDimension(int measureSpec, int cellWidth) {
    int result = 0;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);

    switch (specMode) {
      case MeasureSpec.EXACTLY:
        result = specSize;
        break;
      case MeasureSpec.AT_MOST:
      case MeasureSpec.UNSPECIFIED:
      default:
        result = cellWidth;
    }

    return result;
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.drawColor(borderColor);
    drawBackgrounds(canvas);
    if (useImageDots) {
      drawSelectedDots(canvas);
    } else {
      drawPasswordText(canvas);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With a width of 400, length 4 and gap 20, each slot is 100 and the desired cell is 80.
    int cellWidth = MeasureSpec.getSize(widthMeasureSpec) / passwordLength;
    int desiredCellWidth = cellWidth - cellGap;

    int measuredWidth = measureDimension(widthMeasureSpec, desiredCellWidth);
    int measuredHeight = measureDimension(heightMeasureSpec, desiredCellWidth);

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    viewWidth = w;
    viewHeight = h;

    cellCenters = new ArrayList<>();
    // With w = 400, length 4 and gap 20, cellWidth is 80 and the centres are 50, 150, 250 and 350.
    // Integer division drops any remainder of w.
    cellWidth = w / passwordLength - cellGap;

    for (int i = 0; i < passwordLength; i++) {
      cellCenters.add((w / passwordLength) * i + (cellWidth + cellGap) / 2);
    }
  }

  @Override
  public void onTextChanged(final CharSequence text, int start, int lengthBefore,
      int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);

    // Clamps so the draw loops never index past the last cell centre.
    int length = text.toString().length() < passwordLength ? text.toString().length()
        : passwordLength;
    filledCount = length;
    invalidate();
    if (inputListener != null) {
      inputListener.onTextChanged2(text);
      // Fires only when the text length exactly equals passwordLength, which the length filter
      // keeps as the maximum.
      if (text.toString().length() == passwordLength) {
        // The no-argument Handler posts to the current thread's looper, so the callback runs 300
        // ms after this call returns.
        new Handler().postDelayed(
            () -> inputListener.onPasswordComplete(text.toString()), 300);
      }
    }
  }

  public void setBorderColor(int borderColor) {
    this.borderColor = borderColor;
    // onDraw fills the whole view with borderColor; drawBackgrounds sets its own colour on this
    // paint before drawing.
    borderPaint.setColor(borderColor);
    invalidate();
  }

  public int getBorderColor() {
    return borderColor;
  }

  public void setPasswordColor(int _passwordColor) {
    passwordColor = _passwordColor;
    textPaint.setColor(passwordColor);
    invalidate();
  }

  public int getPasswordColor() {
    return passwordColor;
  }

  public void setInputListener(InputListener inputListener) {
    this.inputListener = inputListener;
  }

  public interface InputListener {
    void onPasswordComplete(String password);

    void onTextChanged2(CharSequence text);
  }

  public int getPasswordLength() {
    return passwordLength;
  }

  public void setPasswordLength(int _passwordLength) {
    passwordLength = _passwordLength;
    setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
    // Reruns onSizeChanged with the current size to rebuild cellWidth and the cell centres for the
    // new length, without a new layout pass.
    onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    invalidate();
  }

  public float getPasswordWidth() {
    return passwordWidth;
  }

  public void setPasswordWidth(float _passwordWidth) {
    // The value is stored and applied as the text paint's stroke width.
    textPaint.setStrokeWidth(_passwordWidth);
    passwordWidth = _passwordWidth;
    invalidate();
  }
}
