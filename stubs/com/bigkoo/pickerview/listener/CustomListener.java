// Replacement of Android-PickerView's CustomListener (not served): handed the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
