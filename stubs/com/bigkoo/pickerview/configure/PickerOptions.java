// Replacement of Android-PickerView's PickerOptions (not served): the settings the builders collect for the pickers.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;
    public int textSizeContent = 18;
    public boolean isCenterLabel = true;
    public boolean cancelable = true;
    public boolean isDialog;
    // options picker
    public String[] labels = new String[3];
    public boolean[] cyclic = {false, false, false};
    public int[] options = new int[3];
    // time picker: year, month, day, hours, minutes, seconds
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclicTime;
    public String[] timeLabels = new String[6];
}
