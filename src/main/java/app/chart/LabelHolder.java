/*
 * Wraps one mutable label string as a Labeled value; getText returns the same field the getter and
 * setter use.
 */
package app.chart;

import model.Labeled;

public class LabelHolder implements Labeled {

    public String label;

    public LabelHolder(String label){
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getText() {
        return label;
    }
}
