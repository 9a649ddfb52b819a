/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A candle: an entry that also holds high, low, close and open prices.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    /** High. */
    public float r;

    /** Low. */
    public float s;

    /** Close. */
    public float t;

    /** Open. */
    public float u;

    public CandleEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
