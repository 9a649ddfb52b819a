/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * One value of a data set: an x, a y and an optional payload. The app reads and writes them
 * under the library's names (x, y, data, mData) and under its minified ones (q, b(), p, a()).
 */
package com.github.mikephil.charting.data;

public class Entry {

    /** The payload given with the entry. */
    public Object p;

    /** The x value. */
    public float q;

    private float yValue;

    public Entry() {
    }

    public Entry(float x, float y, Object data) {
        this.q = x;
        this.yValue = y;
        this.p = data;
    }

    public Object getData() {
        return p;
    }

    public Object getMData() {
        return p;
    }

    public void setMData(Object data) {
        p = data;
    }

    public float getX() {
        return q;
    }

    public void setX(float x) {
        q = x;
    }

    public float getY() {
        return yValue;
    }

    public void setY(float y) {
        yValue = y;
    }

    /** The x value. */
    public float a() {
        return q;
    }

    /** The y value. */
    public float b() {
        return yValue;
    }
}
