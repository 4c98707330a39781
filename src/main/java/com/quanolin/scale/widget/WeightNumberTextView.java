/*
 * Shows weight and time text in a bold typeface loaded from the app's assets, optionally filled
 * with a vertical colour gradient. Every constructor runs initView. It reads the styled
 * attributes, sets the typeface and, when the gradient flag is on, installs a LinearGradient
 * shader on the text paint. setNumber and setTimeText store their string and pass it to setText,
 * the time getting a separator in front.
 */
package com.quanolin.scale.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanolin.scale.R;

public class WeightNumberTextView extends AppCompatTextView {
    public int gradientStart;
    public int gradientEnd;
    public boolean useGradient;
    public LinearGradient gradient;

    /**
     * Last values given to setNumber and setTimeText; the time is kept without the separator that
     * setTimeText puts in the shown text.
     */
    public String number;
    public String timeText;

    public Paint.FontMetricsInt fontMetrics;

    public int[] bigDigitIds = {
            R.mipmap.big_0,
            R.mipmap.big_1,
            R.mipmap.big_2,
            R.mipmap.big_3,
            R.mipmap.big_4,
            R.mipmap.big_5,
            R.mipmap.big_6,
            R.mipmap.big_7,
            R.mipmap.big_8,
            R.mipmap.big_9
    };
    public int[] dotDigitIds = {
            R.mipmap.dot_0,
            R.mipmap.dot_1,
            R.mipmap.dot_2,
            R.mipmap.dot_3,
            R.mipmap.dot_4,
            R.mipmap.dot_5,
            R.mipmap.dot_6,
            R.mipmap.dot_7,
            R.mipmap.dot_8,
            R.mipmap.dot_9
    };

    public WeightNumberTextView(Context context) {
        super(context);
        // readAttributes gets a null set here, so the flag and colours come only from the theme or
        // the defaults in readAttributes.
        initView(context, null, 0);
    }

    public void setNumber(String number) {
        this.number = number;
        setText(number);
    }

    @Override
    public void setTextAppearance(int resId) {
        // Forwards to the two-argument overload, which only calls the superclass.
        setTextAppearance(getContext(), resId);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle) {
        readAttributes(context, attrs);
        // fontType
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "html/font/HelveticaNeue-Bold.otf");
        setTypeface(typeface);
        if (useGradient) {
            // The shader is built only here, from y = 0 to the text size the view has while
            // initView runs, and CLAMP holds the end colour below that.
            gradient = new LinearGradient(0, 0, 0, getPaint().getTextSize(), gradientStart, gradientEnd, Shader.TileMode.CLAMP);
            getPaint().setShader(gradient);
        }

    }


    /**
     * Resolve the styled attributes passed to the View.
     *
     * @param context the drawable context
     * @param attrs   the supplied attributes
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // A null array leaves useGradient false and both colours 0.
        final TypedArray array = obtainAttributes(context, attrs, R.styleable.u2);
        if (array == null) {
            return;
        }
        try {
            // Indexes into the styleable array: 2 is the gradient flag, 1 the start colour and 0
            // the end colour. Each colour falls back to a colour resource.
            useGradient = array.getBoolean(2, false);
            gradientStart = array.getColor(1, getResources().getColor(R.color.weightNumberColorStart));
            gradientEnd = array.getColor(0, getResources().getColor(R.color.weightNumberColorEnd));
        } finally {
            // Recycled in finally so the array is released even if reading a value throws.
            array.recycle();
        }
    }

    public void setTimeText(String timeText, int timeDateFormat) {
        this.timeText = timeText;
        // Format 3 puts a colon before the time and any other value a dot: "30" with 3 shows
        // ":30", and with 2 shows ".30".
        setText((timeDateFormat == 3 ? ":" : ".") + timeText);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
    }

    public WeightNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public WeightNumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public final int dpToPx(float dp){
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // giving 28.
        return (int)(dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleable) {
        // Default style attribute and resource are both 0, so only the given set and the theme
        // supply values.
        return context.obtainStyledAttributes(attrs, styleable, 0, 0);
    }
}
