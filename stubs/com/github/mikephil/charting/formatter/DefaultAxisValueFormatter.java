// Replacement of MPAndroidChart's DefaultAxisValueFormatter: axis labels with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

public class DefaultAxisValueFormatter extends DefaultValueFormatter {

    public DefaultAxisValueFormatter(int digits) {
        super(digits);
    }
}
