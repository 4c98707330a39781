/*
 * A badge TextView that shows a count on a shadowed background in its badge colour: a circle for
 * one character and a rounded rectangle for longer text. updateBackground rebuilds that background
 * whenever the size changes or setBackgroundColor is called. It uses border and padding sizes
 * worked out once at construction from the screen density and text size. Counts arrive through
 * setCount, setCountFromString and the setBadgeCount overloads, which cap the text at "99+" and
 * choose whether zero hides the view. setHighLightMode turns the badge into a small plain dot with
 * no text, and onTextChanged undoes the dot's sizing once non-empty text is set.
 */
package com.quanolin.scale.widget.badge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quanolin.scale.R;

import androidx.core.view.ViewCompat;

public class MaterialBadgeTextView extends TextView {
    public static final int DEFAULT_MODE = 0;

    public static final float DEFAULT_BORDER_DP = 3.5f;

    /**
     * Colour of the drop shadow on every background paint and the start colour of the oval's
     * radial shadow.
     */
    public static final int SHADOW_COLOR = 0x55000000;
    public static final int SHADOW_COLOR2 = 0x55000000;
    public static final float DEFAULT_SHADOW_DX = 0.0f;
    public static final float DEFAULT_SHADOW_DY = 1.75f;

    public int badgeColor;
    /**
     * 3.5dp in whole pixels. It serves as the shadow blur radius, the ring around the oval, half
     * the vertical padding and part of the round-rect inset.
     */
    public int borderPx;
    public float density;

    public int shadowDy;
    public int shadowDx;

    public int verticalPadding;
    public int horizontalPadding;

    public int borderColor;
    public float borderWidth;
    public float badgeAlpha;
    public int badgeType;
    /**
     * True while setHighLightMode's dot sizing is in force; onTextChanged clears it.
     */
    public boolean highLightMode;

    public MaterialBadgeTextView(Context context) {
        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * reset all mode to default mode
     */

    public void reset() {
        // The text of the count of 0 makes onTextChanged switch a highlighted badge back to
        // wrap-content before the flag is cleared. The count of 0 then hides the badge.
        setBadgeCount(0);
        highLightMode = false;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        density = getContext().getResources().getDisplayMetrics().density;
        // Casts truncate: at density 3, borderPx is 10 (from 10.5), shadowDy 5, shadowDx 0 and the
        // vertical padding 20.
        borderPx = (int) (DEFAULT_BORDER_DP * density);
        shadowDy = (int) (DEFAULT_SHADOW_DY * density);
        shadowDx = (int) (DEFAULT_SHADOW_DX * density);

        verticalPadding = borderPx * 2;

        // se horizontal padding to center horizontal 居中
        float textSize = getTextSize();
        // Three eighths of the text size: 42px text gives 15, so the sides get 15 + 20 = 35px and
        // top and bottom 20px. getTextSize already reflects any XML text size, because the
        // superclass constructor has applied the attributes.
        horizontalPadding = (int) (Math.abs(textSize - textSize / 4f) / 2f);
        setPadding(horizontalPadding + verticalPadding, verticalPadding, horizontalPadding + verticalPadding, verticalPadding);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.L0);
        // Index 0 is the badge colour that every background paint takes.
        badgeColor = attributes.getColor(0, -1);
        borderColor = attributes.getColor(2, 0x00000000);
        borderWidth = attributes.getDimension(3, 0);
        badgeAlpha = attributes.getFloat(1, 1.0f);
        badgeType = attributes.getInt(4, 0);
        attributes.recycle();
    }

    public final void updateBackground(int width, int height) {
        // Before the first layout the size is 0 and nothing is built; onSizeChanged calls back
        // here once a real size exists. Empty text matches neither branch and keeps the old
        // background.
        if (width > 0 && height > 0) {
            CharSequence text = getText();
            if (text == null) {
                return;
            }
            if (text.length() == 1) {
                // The circle uses the longer side minus a border on each side: a 60×60 view with
                // borderPx 10 gets diameter 40, a filled radius of 20 and a shadow ring out to 30.
                ShadowOvalShape shape = new ShadowOvalShape(borderPx, Math.max(width, height) - borderPx * 2);
                ShapeDrawable drawable = new ShapeDrawable(shape);
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the shadow layer set on the paint
                // is rendered in software; the round rect and the dot do the same.
                ViewCompat.setLayerType(this, 1, drawable.getPaint());
                drawable.getPaint().setShadowLayer(borderPx, shadowDx, shadowDy, SHADOW_COLOR);
                drawable.getPaint().setColor(badgeColor);
                setBackground(drawable);
            } else if (text.length() > 1) {
                RoundRectDrawable drawable = new RoundRectDrawable();
                ViewCompat.setLayerType(this, 1, drawable.getPaint());
                drawable.getPaint().setShadowLayer(borderPx, shadowDx, shadowDy, SHADOW_COLOR);
                drawable.getPaint().setColor(badgeColor);
                this.setBackground(drawable);

            }
        }
    }

    public void setCount(int count, boolean isDot) {
        // 1 to 99 show as is and above 99 shows "99+". Zero or less shows "0" and is hidden only
        // when isDot is true.
        if (count > 0 && count <= 99) {
            setText(String.valueOf(count));
            setVisibility(View.VISIBLE);
        } else if (count > 99) {
            setText("99+");
            setVisibility(View.VISIBLE);
        } else if (count <= 0) {
            setText("0");
            if (isDot) {
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }

    public void setCountFromString(String text, boolean fromServer) {

        int count = -1;
        try {
            // Unparsable or null text leaves count at -1 and changes nothing, as does the text
            // "-1". "-5" reaches setCount and shows "0".
            count = Integer.parseInt(text);
        } catch (Exception ignored) {

        }
        if (count != -1) {
            // fromServer is passed as setCount's isDot flag.
            this.setCount(count, fromServer);
        }
    }


    public class ShadowOvalShape extends OvalShape {
        public RadialGradient shader;
        public Paint shadowPaint = new Paint();
        public int diameter;

        public ShadowOvalShape(int border, int diameter) {
            // Writes the outer view's borderPx, not a field of the shape. updateBackground passes
            // borderPx itself, so the value stays the same.
            borderPx = border;
            this.diameter = diameter;
            // Fades from the shadow colour to transparent over a radius of borderPx around
            // (diameter/2, diameter/2).
            shader = new RadialGradient(this.diameter / 2, this.diameter / 2,
                    borderPx, new int[]{SHADOW_COLOR, 0},
                    null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(shader);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            int viewWidth = MaterialBadgeTextView.this.getWidth();
            int viewHeight = MaterialBadgeTextView.this.getHeight();
            // Draws the soft ring first and the filled circle over it, both centred on the view
            // rather than on the drawable bounds. paint is the ShapeDrawable's paint, carrying the
            // badge colour and shadow layer.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (float) (diameter / 2 + borderPx), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (float) (diameter / 2), paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The oval's diameter and the round rect's insets depend on the size, so each size change
        // rebuilds the background.
        updateBackground(w, h);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        String textString;
        textString = (text == null) ? "" : text.toString().trim();
        // Only text that is non-empty after trimming ends dot mode, so setHighLightMode's own
        // setText("") passes through without undoing it. Layout params exist here because dot mode
        // wrote into them.
        if (highLightMode && (!"".equals(textString))) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            highLightMode = false;
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stores the colour rather than calling the superclass, so the shaped background stays.
        // Before layout the size is 0, and the colour is applied at the next onSizeChanged.
        badgeColor = color;
        updateBackground(getWidth(), getHeight());
    }

    public class RoundRectDrawable extends Drawable {
        public final Paint paint;
        public RectF bounds;

        public RoundRectDrawable() {
            paint = new Paint();
            paint.setAntiAlias(true);
        }

        @Override
        public void draw(Canvas canvas) {
            // bounds is null until setBounds runs, and a View sets its background's bounds before
            // drawing it. Corner radius is 0.4 times the smaller of bounds.bottom and
            // bounds.right: bounds (15, 14, 105, 46) give 18.4.
            canvas.drawRoundRect(bounds, (float) (bounds.bottom > bounds.right ? bounds.right * 0.4 : bounds.bottom * 0.4),
                    (float) (bounds.bottom > bounds.right ? bounds.right * 0.4 : bounds.bottom * 0.4), paint);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            super.setBounds(left, top, right, bottom);
            if (bounds == null) {
                // Insets by horizontalPadding at the sides and borderPx + 4 at top and bottom: a
                // 120×60 view with padding 15 and border 10 gives (15, 14, 105, 46). Later calls
                // reuse the same RectF.
                bounds = new RectF(left + horizontalPadding, top + borderPx + 4,
                        right - horizontalPadding, bottom - borderPx - 4);
            } else {
                bounds.set(left + horizontalPadding, top + borderPx + 4,
                        right - horizontalPadding, bottom - borderPx - 4);

            }
        }

        public Paint getPaint() {
            return paint;
        }

    }


    public static int dpToPx(Context context, float dp) {
        try {
            // If the context or its resources can't be read, the exception is caught and dp is
            // rounded unscaled, so 8 becomes 8px.
            dp = dp * context.getResources().getDisplayMetrics().density;
        } catch (Exception ignored) {

        }
        return (int) (dp + 0.5f);
    }

    public void setBadgeCount(String badgeCount) {
        // Passes false, so a zero count stays visible as "0"; the int overload passes true and
        // hides the badge at zero.
        setCountFromString(badgeCount, false);
    }

    public void setBadgeCount(int badgeCount) {
        setCount(badgeCount, true);
    }


    /**
     * Requires layout params already on the view, as it writes into getLayoutParams(). The view
     * becomes an 8dp square, with 8dp top and right margins only when asked for and the params are
     * FrameLayout ones.
     */
    public void setHighLightMode(boolean withMargin) {
        this.highLightMode = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = dpToPx(this.getContext(), 8);
        params.width = dpToPx(this.getContext(), 8);
        if (withMargin && params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).topMargin = dpToPx(this.getContext(), 8);
            ((FrameLayout.LayoutParams) params).rightMargin = dpToPx(this.getContext(), 8);
        }
        setLayoutParams(params);
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        ViewCompat.setLayerType(this, 1, drawable.getPaint());
        drawable.getPaint().setColor(badgeColor);
        drawable.getPaint().setAntiAlias(true);
        setBackground(drawable);
        // Clearing the text means the size change from the new 8dp params reaches updateBackground
        // with empty text. That matches neither branch, so the plain oval set here stays.
        setText("");
        setVisibility(View.VISIBLE);
    }

    public void resetHighLightMode() {
        // Same as setHighLightMode(false): the 8dp dot without margin changes.
        setHighLightMode(false);
    }


}
