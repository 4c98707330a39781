package model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker item that names itself with getText(); the picker wheels show that text.
 */
public interface Labeled extends IPickerViewData {

    String getText();

    @Override
    default String getPickerViewText() {
        return getText();
    }
}
