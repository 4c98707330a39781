// Replacement of MPAndroidChart's Legend: when enabled, a colour square and the label of each labelled data set, below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public Legend() {
        mYOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(3f);
    }
}
