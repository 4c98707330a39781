// Replacement of AndroidSwipeLayout's Attributes (com.daimajia.swipe, not served): the open-mode values.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
