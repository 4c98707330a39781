// Replacement of MPAndroidChart's Utils: dp to pixels, text sizes, and multi-line text drawing.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** Height of one line of text drawn with the paint. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Draws text line by line ('\n' breaks), the top of the first line at y, each line aligned on x by the
     * paint; the anchor moves the block by a fraction of its size, the angle turns it around (x, y).
     */
    public static void drawMultilineText(Canvas c, String text, float x, float y, TextPaint paint,
                                         FSize constrainedToSize, MPPointF anchor, float angleDegrees) {
        String[] lines = text.split("\n");
        float lineHeight = getLineHeight(paint);
        float width = 0;
        for (String line : lines) width = Math.max(width, paint.measureText(line));
        width = Math.min(width, constrainedToSize.width);
        int save = c.save();
        if (angleDegrees != 0f) c.rotate(angleDegrees, x, y);
        float top = y - anchor.y * lineHeight * lines.length;
        float left = x - anchor.x * width;
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], left, top - paint.getFontMetrics().ascent + i * lineHeight, paint);
        }
        c.restoreToCount(save);
    }
}
