package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that ignore a second click on the same view within a short time, so a double
 * tap does not start a screen or a request twice.
 */
public class DebounceClickUtils {
    public static final long DEFAULT_INTERVAL = 500L;

    public static void setDefaultDebounceClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0 && now - lastClick < DEFAULT_INTERVAL) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
