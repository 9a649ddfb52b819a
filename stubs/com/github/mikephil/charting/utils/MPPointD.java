/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A point with double coordinates: p is x, q is y.
 */
package com.github.mikephil.charting.utils;

public class MPPointD {

    public double p;
    public double q;

    public MPPointD(double x, double y) {
        this.p = x;
        this.q = y;
    }
}
