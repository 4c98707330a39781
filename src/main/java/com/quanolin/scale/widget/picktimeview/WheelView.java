package com.quanolin.scale.widget.picktimeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items (over NumberPicker): reports the item while it turns and when it stops.
 */
public class WheelView extends NumberPicker {
    public interface OnSelectListener {
        void endSelect(View view, int index, String text);

        void selecting(View view, int index, String text);
    }

    private List<String> data = new ArrayList<>();
    private OnSelectListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.selecting(this, newVal, getSelectedText());
            }
        });
        setOnScrollListener((view, scrollState) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && listener != null) {
                listener.endSelect(this, getValue(), getSelectedText());
            }
        });
    }

    public void setData(List<String> items) {
        data = new ArrayList<>(items);
        int value = Math.min(getValue(), data.size() - 1);
        // Displayed values must never be shorter than the range, so the range shrinks first.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(data.size() - 1, 0));
        setDisplayedValues(data.toArray(new String[0]));
        setValue(Math.max(value, 0));
    }

    public void setDefault(int index) {
        setValue(index);
    }

    public String getSelectedText() {
        return data.isEmpty() ? "" : data.get(getValue());
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
