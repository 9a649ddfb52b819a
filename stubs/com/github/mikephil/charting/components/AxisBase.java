/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Settings of an axis, kept as set, and its range (set by the chart from its data).
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    public boolean q;
    public boolean r;

    /** Axis line width. */
    public float h;

    /** Axis line colour. */
    public int g;

    /** Label text colour. */
    public int e;

    /** Label text size. */
    public float d;

    /** Largest value of the axis. */
    public float x;

    /** Smallest value of the axis. */
    public float y;
}
