/*
 * Slides each bound item up into place by animating translationY from the view's measured height
 * to 0; if the view has not been measured yet, that height is 0 and the item does not move.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TranslationInAnimationAdapter extends BaseAnimationAdapter
{
    public TranslationInAnimationAdapter(RecyclerView.Adapter wrapped)
    {
        super(wrapped);
    }

    @Override
    public Animator[] getAnimators(View view)
    {
        return new Animator[]
        {
            ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0)
        };
    }
}
