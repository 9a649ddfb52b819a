/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * The chart's drawing area and the matrix of its scrolling.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    /** Scroll matrix, applied after the value-to-pixel mapping. */
    public final Matrix a = new Matrix();

    /** Content area. */
    public final RectF b = new RectF();

    /** Chart width. */
    public float c;

    /** Chart height. */
    public float d;

    /** Sets the chart size; the content area is the whole chart. */
    public void setChartDimens(float width, float height) {
        c = width;
        d = height;
        b.set(0f, 0f, width, height);
    }

    /** Scrolls so that the pixel x of pts[0] comes to the left edge of the content, then redraws the view. */
    public void a(View view, float[] pts) {
        a.postTranslate(b.left - pts[0], 0f);
        view.invalidate();
    }
}
