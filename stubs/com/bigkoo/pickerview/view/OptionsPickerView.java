// Replacement of Android-PickerView's OptionsPickerView (not served): up to three independent wheels of options.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        for (int i = 0; i < 3; i++) {
            wheels[i] = wheel("options" + (i + 1));
            wheels[i].setLabel(pickerOptions.labels[i]);
            wheels[i].setCyclic(pickerOptions.cyclic[i]);
            wheels[i].setOnItemSelectedListener(index -> {
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                            wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
                }
            });
        }
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    /** Three lists that don't depend on each other; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            wheels[i].setVisibility(lists[i] == null ? View.GONE : View.VISIBLE);
            if (lists[i] != null) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(lists[i]));
            }
        }
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.options = new int[]{option1, option2, option3};
        reSetCurrentItems();
    }

    private void reSetCurrentItems() {
        for (int i = 0; i < 3; i++) {
            wheels[i].setCurrentItem(mPickerOptions.options[i]);
        }
    }

    /** Hands the wheels' current indices to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null here, whereas the library passes the view that was
            // clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
