/*
 * Carries a tab index; the three constants are 0, 1 and 2, and the TabIndex annotation groups them
 * as the allowed values.
 */
package com.quanolin.scale.core.models.events;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 切换程序主界面tab
 */
public class SwitchTabEvent {

    public static final int TAB_HOME = 0;
    public static final int TAB_COMMUNITY = 1;
    public static final int TAB_MINE = 2;

    private int tabIndex;

    public SwitchTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * SOURCE retention means the IntDef check runs only in build-time lint and is dropped from the
     * compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TAB_HOME, TAB_COMMUNITY, TAB_MINE})
    public @interface TabIndex {

    }
}
