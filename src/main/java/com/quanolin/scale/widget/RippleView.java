/*
 * Draws three concentric rings driven by one repeating ValueAnimator. Its value runs from 0 to 1
 * and sets each ring's radius and fade.
 */
package com.quanolin.scale.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circles that grow from the centre and fade out, repeating, while a scan runs.
 */
public class RippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays 0 until setColor is called. Its alpha is replaced when each ring is drawn.
     */
    private int color;
    private int duration = 3000;
    private float progress;
    private ValueAnimator animator;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Used only when startRippleAnimation next builds the animator.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void startRippleAnimation() {
        // Cancelling the old animator first keeps only one running.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the redraws once the view leaves the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Three rings a third of a cycle apart.
        for (int i = 0; i < 3; i++) {
            // Example: at progress 0.5 the rings sit at 0.5, 0.833 and 0.167 of the maximum
            // radius, with alpha 127, 42 and 212. The largest ring is therefore the faintest.
            float p = (progress + i / 3f) % 1f;
            paint.setColor(color);
            paint.setAlpha((int) (255 * (1 - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * p, paint);
        }
    }
}
