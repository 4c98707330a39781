// Replacement of contrarywind WheelView's IPickerViewData (not served): an item that gives its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
