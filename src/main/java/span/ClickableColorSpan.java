package span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A clickable span drawn in the given colour resource, without underline; a click goes to the
 * listener.
 */
public class ClickableColorSpan extends ClickableSpan {
    private final View.OnClickListener listener;
    private final int color;

    public ClickableColorSpan(Context context, View.OnClickListener listener, int colorRes) {
        this.listener = listener;
        this.color = ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
