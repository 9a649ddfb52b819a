/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A y axis, on the left or the right of the chart.
 */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class YAxis extends AxisBase {

    /** The side of the chart an axis (and the data plotted against it) belongs to. */
    public enum AxisDependency { LEFT, RIGHT }

    /** Label count. */
    public int n;

    /** Dash effect of the grid lines. */
    public DashPathEffect t;

    public float D;

    /** The side of this axis. */
    public final AxisDependency F;

    /** Width of the axis area. */
    public float G;

    public YAxis(AxisDependency side) {
        this.F = side;
    }
}
