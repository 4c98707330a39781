/*
 * Draws a looping loading animation of two rings of 36 white dots around the view's centre. One
 * AnimatorSet runs three infinite linear animators together. One turns both rings through a full
 * turn every 10 seconds. The other two push the rings outward from 83dp to 113dp every 3 seconds
 * while their dots grow and fade in then out, the second ring half a cycle behind the first. Each
 * animator writes into public fields and calls postInvalidate, onDraw reads those fields to place
 * every dot, and attaching to or detaching from a window starts or cancels the set.
 */
package com.quanolin.scale.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.SizeUtils;

import androidx.annotation.Nullable;

/**
 * 加载动画
 */
public class WeightLoadingView extends View {
    // Position of a dot on a circle of the given radius around the view's centre
    public final Point polarToPoint(int width, int height, float radius, double angle) {
        // Angle 0 lands straight below the centre, since y grows downward on a canvas, and growing
        // angles move the point counter-clockwise on screen (π/2 is to the right). width / 2 is
        // integer division, so a width of 301 puts the centre at 150.
        return new Point(
                (float) (width / 2 + radius * Math.sin(angle)),
                (float) (height / 2 + radius * Math.cos(angle))
        );
    }

    /**
     * Neighbouring dots sit 2π/36 radians, or 10 degrees, apart in onDraw.
     */
    public final int DOT_COUNT = 36;
    /**
     * Starting dot diameter in dp; the scale listeners add up to 5, so dots grow from 10dp to
     * 15dp.
     */
    public final int DOT_DIAMETER = 10;
    public final int RING_RADIUS = 15;

    /**
     * Ring radius limits in dp. The scale listeners sweep the radius across exactly this range,
     * and onDraw skips a ring whose radius falls outside it.
     */
    public final int MIN_SCALE = 83;
    public final int MAX_SCALE = 113;

    public float rotationAngle, rotationAngle2;
    /**
     * ringScale2 starts at 68, below MIN_SCALE, so onDraw skips the second ring until
     * onScaleUpdate2 first runs. ringScale starts at 83 and passes the check, but ringAlpha is
     * still 0 then.
     */
    public float ringScale = MIN_SCALE, ringScale2 = MIN_SCALE - 15;
    public int ringAlpha, ringAlpha2;
    public float dotSize = DOT_DIAMETER, dotSize2 = DOT_DIAMETER;

    /**
     * One paint per ring, because each ring sets its own alpha on its paint before drawing.
     */
    public Paint ringPaint, ringPaint2;
    public AnimatorSet animatorSet;

    public static final class Point {
        public float x, y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public WeightLoadingView(Context context) {
        this(context, null);
    }

    public WeightLoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.WHITE);
        ringPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint2.setAntiAlias(true);
        ringPaint2.setColor(Color.WHITE);
        initAnimators();
    }

    public final void initAnimators() {
        // Keyframes 0, 180, 360 under a linear interpolator give a steady 36 degrees per second.
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0f, 180f, 360f);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setDuration(10000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addUpdateListener(this::onRotationUpdate);

        // Values run 1, 0, 1 over 3000 ms. The listener takes alpha from the value and radius and
        // dot size from the fraction, so the ring fades in and then out while it keeps growing.
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(1f, 0f, 1f);
        sizeAnimator.setDuration(3000);
        sizeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sizeAnimator.setInterpolator(new LinearInterpolator());
        sizeAnimator.addUpdateListener(this::onScaleUpdate);

        ValueAnimator sizeAnimator2 = ValueAnimator.ofFloat(1f, 0f, 1f);
        sizeAnimator2.setRepeatCount(ValueAnimator.INFINITE);
        sizeAnimator2.setDuration(3000);
        sizeAnimator2.setInterpolator(new LinearInterpolator());
        // The 1500 ms delay keeps the second ring half a cycle behind. When one ring is fully
        // opaque at 98dp, the other is transparent at an end of its range.
        sizeAnimator2.setStartDelay(1500);
        sizeAnimator2.addUpdateListener(this::onScaleUpdate2);


        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(rotationAnimator, sizeAnimator, sizeAnimator2);
    }

    /**
     * Does nothing while the set is already running, so repeated calls do not restart it.
     */
    public void startAnimation() {
        if (animatorSet != null && !animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    /**
     * cancel stops the animators where they are, and the fields keep those values until the next
     * start.
     */
    public void stopAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here stops the infinite animators, which would otherwise keep invalidating a
        // view that is no longer in a window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(Color.TRANSPARENT);
        // Each pass draws dot i of both rings at 2π·i/36 radians on a canvas turned about the
        // centre by the current angle in degrees. save and restore undo the rotate and translate
        // before the next dot.
        for (int i = 0; i < DOT_COUNT; i++) {

            if (ringScale >= MIN_SCALE && ringScale <= MAX_SCALE) {
                canvas.save();
                ringPaint.setAlpha(ringAlpha);
                canvas.rotate(rotationAngle, getWidth() / 2, getHeight() / 2);
                final Point dotPoint = polarToPoint(
                        getWidth(),
                        getHeight(),
                        SizeUtils.dp2px(ringScale),
                        2 * Math.PI * i / DOT_COUNT
                );
                canvas.translate(dotPoint.x, dotPoint.y);
                // dp2px gives whole pixels, and the radius is half of that by integer division:
                // 15dp at density 3 is 45px, giving a radius of 22.
                canvas.drawCircle(0, 0, SizeUtils.dp2px(dotSize) / 2, ringPaint);
                canvas.restore();
            }
            if (ringScale2 >= MIN_SCALE && ringScale2 <= MAX_SCALE) {
                canvas.save();
                ringPaint2.setAlpha(ringAlpha2);
                canvas.rotate(rotationAngle2, getWidth() / 2, getHeight() / 2);
                final Point dotPoint2 = polarToPoint(
                        getWidth(),
                        getHeight(),
                        SizeUtils.dp2px(ringScale2),
                        2 * Math.PI * i / DOT_COUNT
                );
                canvas.translate(dotPoint2.x, dotPoint2.y);
                canvas.drawCircle(0, 0, SizeUtils.dp2px(dotSize2) / 2, ringPaint2);
                canvas.restore();
            }
        }
    }

    private void onRotationUpdate(ValueAnimator animation) {
        // Both rings share one rotation animator, so their angles are always equal.
        rotationAngle = rotationAngle2 = (float) animation.getAnimatedValue();
        postInvalidate();
    }

    private void onScaleUpdate(ValueAnimator animation) {
        final float fraction = animation.getAnimatedFraction();
        final float floatValue = (float) animation.getAnimatedValue();
        // Example: at fraction 0.25 the value is 0.5, giving a radius of 90.5dp, alpha 127 and
        // dots of 11.25dp. At 0.5 the ring is at 98dp and fully opaque.
        ringScale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * fraction;
        ringAlpha = (int) (255 - floatValue * 255);
        dotSize = DOT_DIAMETER + fraction * 5f;
        postInvalidate();
    }

    private void onScaleUpdate2(ValueAnimator animation) {
        final float floatValue = (float) animation.getAnimatedValue();
        final float fraction = animation.getAnimatedFraction();
        // Same mapping as onScaleUpdate, kept in the second ring's fields.
        ringScale2 = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * fraction;
        ringAlpha2 = (int) (255 - floatValue * 255);
        dotSize2 = DOT_DIAMETER + fraction * 5f;
        postInvalidate();
    }
}
