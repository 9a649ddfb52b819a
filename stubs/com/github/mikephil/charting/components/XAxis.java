/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * The x axis.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the axis labels go. */
    public enum XAxisPosition { TOP_INSIDE }

    /** Label position; null until set. */
    public XAxisPosition C;

    public boolean p;
}
