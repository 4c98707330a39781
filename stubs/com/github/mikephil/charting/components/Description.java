// Replacement of MPAndroidChart's Description: the app only switches it off, and no description text is ever set or drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
