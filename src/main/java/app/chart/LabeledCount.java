/*
 * Holds a title, an integer count and an enabled flag as public fields, with getters and setters
 * that read and write them directly. Nothing is validated, so null titles and negative counts are
 * kept as given.
 */
package app.chart;

public class LabeledCount {

    public String title;
    public int count;
    public boolean enabled;

    public LabeledCount(String title, int count, boolean enabled){
        this.title = title;
        this.count = count;
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
