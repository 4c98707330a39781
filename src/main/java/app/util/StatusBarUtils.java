package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Draws the screens under a transparent status bar and moves their title bars below it.
 */
public class StatusBarUtils {

    /** The title bars already moved below the status bar. */
    private static final Set<View> FITTED = Collections.newSetFromMap(new WeakHashMap<>());

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lays the content out behind the status bar, which becomes transparent.
     */
    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    /**
     * @param alpha 0 (the colour as given) to 255 (black)
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        if (activity == null) {
            return;
        }
        float a = 1 - alpha / 255f;
        int shaded = Color.argb(Color.alpha(color), (int) (Color.red(color) * a),
                (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
        activity.getWindow().setStatusBarColor(shaded);
    }

    /**
     * A transparent status bar over the content, with the given view moved below it.
     */
    public static void setTranslucentForView(Activity activity, int alpha, View view) {
        initStatusBar(activity);
        setStatusBarColor(activity, Color.TRANSPARENT, alpha);
        if (view != null) {
            fitTitleBar(activity, getStatusBarHeight(activity), view);
        }
    }

    /**
     * Adds the status bar's height to the top padding (and fixed height) of the title bar, once
     * for each title bar.
     */
    public static void fitTitleBar(Activity activity, int statusBarHeight, View titleBar) {
        if (titleBar == null || !FITTED.add(titleBar)) {
            return;
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        if (titleBar.getLayoutParams() != null && titleBar.getLayoutParams().height > 0) {
            titleBar.getLayoutParams().height += statusBarHeight;
        }
    }
}
