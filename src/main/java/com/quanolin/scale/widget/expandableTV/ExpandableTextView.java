/*
 * Shows text cut to a line limit with "..." and a clickable expand label, and on tap shows the
 * full text with a clickable collapse label that brings the cut-down form back. setCloseText and
 * setExpandText measure text with StaticLayout objects from createLayout, which uses the width
 * given to setLayoutWidth, so that width must be set before text is. The collapsed limit in
 * maxLinesLimit is shared: the setMaxLines override records it and the collapse click restores it.
 */
package com.quanolin.scale.widget.expandableTV;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanolin.scale.R;

import span.ClickableColorSpan;
import app.util.LocaleUtils;

public class ExpandableTextView extends AppCompatTextView {
    /**
     * Full view width in pixels used only for measuring; createLayout subtracts the padding, and
     * the value stays 0 until setLayoutWidth is called.
     */
    public int layoutWidth = 0;
    /**
     * Collapsed line limit, kept up to date by the setMaxLines override so the collapse click can
     * restore it after expanding lifted the limit.
     */
    public int maxLinesLimit = 3;
    /**
     * Full text saved by setCloseText; both click handlers redraw from it rather than from the
     * shown, truncated text.
     */
    public String originalText;
    public SpannableString expandSpannable = null;
    public SpannableString closeSpannable = null;
    public OpenListener openListener;

    /**
     * Field initializers run before the constructor bodies, so both labels already exist when
     * initExpandSpan reads expandLabel.
     */
    public String expandLabel = LocaleUtils.isSimplifiedChinese() ? " 展开" : " More";
    public String closeLabel = LocaleUtils.isSimplifiedChinese() ? " 收起" : " Close";

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExpandSpan();
    }

    public ExpandableTextView(Context context) {
        super(context);
        initExpandSpan();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initExpandSpan();
    }

    /**
     * The expand click lifts the line limit first, so the full text from setExpandText is not cut
     * by the old maximum.
     */
    public final void initExpandSpan() {
        expandSpannable = new SpannableString(expandLabel);
        expandSpannable.setSpan(new ClickableColorSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bypasses the override so the collapsed line limit is kept
                ExpandableTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(originalText);
                Log.e("TAG", "onClick: initCloseEnd");
            }
        }, R.color.colorPrimary), 0, expandLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Built lazily by setExpandText the first time the view expands.
     */
    public final void initCloseSpan() {
        closeSpannable = new SpannableString(closeLabel);
        closeSpannable.setSpan(new ClickableColorSpan(getContext(), new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restoring the recorded limit first lets getMaxLines in setCloseText return it,
                // so the text is truncated again.
                ExpandableTextView.super.setMaxLines(maxLinesLimit);
                setCloseText(originalText);
                Log.e("TAG", "onClick: initExpandEnd");
            }
        }, R.color.colorPrimary), 0, closeLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void setLayoutWidth(int w) {
        layoutWidth = w;
    }

    public void setCloseText(CharSequence charSequence) {
        if (expandSpannable == null) {
            initExpandSpan();
        }
        originalText = charSequence.toString();
        boolean viewMore = false;
        // TextView reports -1 when no line-count limit is set; then the text is shown whole with
        // no expand label.
        int maxLines = getMaxLines();
        String displayableText = originalText;

        if (maxLines != -1) {
            Layout layout = createLayout(displayableText);
            if (layout.getLineCount() > maxLines) {
                // getLineEnd(maxLines - 1) is the character offset where the last allowed line
                // ends; with a limit of 3 it is the end of line index 2.
                displayableText = originalText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                // Trim characters until the text plus "..." and the expand label fits
                while (createLayout(displayableText + "..." + expandSpannable).getLineCount() > maxLines) {
                    // The loop drops one character per pass from the end and re-measures; an empty
                    // string ends it so substring never gets a negative index.
                    int lastSpace = displayableText.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    displayableText = displayableText.substring(0, lastSpace);
                }
                displayableText = displayableText + "...";
                viewMore = true;
            }
        }

        setText(displayableText);
        if (viewMore) {
            // The label is appended as a spannable so its click span survives; LinkMovementMethod
            // is what routes taps to that span.
            append(expandSpannable);
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Measures the text with and without the collapse label; if the label would add a line, the
     * text gets a newline so the label sits alone on its own line. The shown text is originalText,
     * not the argument.
     */
    public void setExpandText(String str) {
        if (closeSpannable == null) {
            initCloseSpan();
        }
        Layout layout = createLayout(str);
        Layout layout2 = createLayout(str + closeLabel);
        if (layout2.getLineCount() > layout.getLineCount()) {
            setText(originalText + "\n");
        } else {
            setText(originalText);
        }
        append(closeSpannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setMaxLines(int maxlines) {
        maxLinesLimit = maxlines;
        super.setMaxLines(maxlines);
    }

    /**
     * Line breaks are computed at layoutWidth minus horizontal padding, using the view's paint and
     * line spacing, so measured line counts match what is drawn.
     */
    public final Layout createLayout(String text) {
        return new StaticLayout(
                text,
                getPaint(),
                layoutWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(),
                getLineSpacingExtra(),
                false
        );
    }

    public void setOnOpenClick(OpenListener listener) {
        this.openListener = listener;
    }

    public interface OpenListener {
        void open();
    }
}
