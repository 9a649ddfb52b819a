/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A highlighted value: its x, its y and the index of its data set.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    /** The x value. */
    public float a;

    /** The y value. */
    public float b;

    /** The x position in pixels, where known (0 otherwise). */
    public float c;

    /** The index of the data set. */
    public int f;

    /** Position the highlight was last drawn at, set by whoever draws it. */
    public float h, i;

    public Highlight(float x, float y, int dataSetIndex) {
        this.a = x;
        this.b = y;
        this.f = dataSetIndex;
    }

    /** Same x, y and data set; false for null. */
    public boolean equalTo(Highlight other) {
        return other != null && other.a == a && other.b == b && other.f == f;
    }
}
