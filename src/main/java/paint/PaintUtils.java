package paint;

import android.graphics.Paint;

/**
 * Text measures of a Paint, for drawing text below a given top edge.
 */
public final class PaintUtils {
    /** Distance from the top of the text to its baseline. */
    public static float getBaseline(Paint paint) {
        return -paint.getFontMetrics().ascent;
    }

    /** Height of a text line, ascent to descent. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
