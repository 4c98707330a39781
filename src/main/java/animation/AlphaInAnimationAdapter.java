/*
 * Fades each bound item in by animating its alpha from a configurable start value up to 1, leaving
 * the timing and the choice of which binds animate to BaseAnimationAdapter.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlphaInAnimationAdapter extends BaseAnimationAdapter
{
    public static final float DEFAULT_FROM_ALPHA = 0;

    /**
     * This is the start alpha for each fade. With 0.5, an item appears half transparent and then
     * becomes fully opaque.
     */
    public final float fromAlpha;

    public AlphaInAnimationAdapter(RecyclerView.Adapter wrapped)
    {
        this(wrapped, DEFAULT_FROM_ALPHA);
    }

    public AlphaInAnimationAdapter(RecyclerView.Adapter wrapped, float fromAlpha)
    {
        super(wrapped);
        this.fromAlpha = fromAlpha;
    }

    @Override
    public Animator[] getAnimators(View view)
    {
        return new Animator[]
        {
            ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1)
        };
    }
}
