package animation;

import android.view.View;

/**
 * Puts a view back to its resting state, undoing whatever an entry animation left on it.
 */
public class ViewAnimationHelper {
    public static void reset(View view) {
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setRotation(0);
        view.setRotationX(0);
        view.setRotationY(0);
        // A running animation is cancelled, or it would set its values again after the reset.
        view.animate().cancel();
    }
}
