/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Maps values to pixels: the value range is fitted into the content area, then the scroll matrix
 * of the view port is applied.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {

    private final ViewPortHandler viewPort;
    private final Matrix valueToPixel = new Matrix();

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** Fits xMin..xMin+xRange and yMin..yMin+yRange into the content area, y growing upwards. Zero ranges count as 1. */
    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        float sx = viewPort.b.width() / (xRange == 0f ? 1f : xRange);
        float sy = viewPort.b.height() / (yRange == 0f ? 1f : yRange);
        valueToPixel.reset();
        valueToPixel.postTranslate(-xMin, -yMin);
        valueToPixel.postScale(sx, -sy);
        valueToPixel.postTranslate(viewPort.b.left, viewPort.b.bottom);
    }

    /** The pixel position of the value (x, y). */
    public MPPointD o(float x, float y) {
        float[] pts = {x, y};
        u(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    /** Maps value pairs (x0, y0, x1, y1, ...) to pixels in place. */
    public void u(float[] pts) {
        valueToPixel.mapPoints(pts);
        viewPort.a.mapPoints(pts);
    }

    /** Maps pixel pairs back to values in place. */
    public void pixelsToValue(float[] pts) {
        Matrix inverse = new Matrix();
        viewPort.a.invert(inverse);
        inverse.mapPoints(pts);
        valueToPixel.invert(inverse);
        inverse.mapPoints(pts);
    }
}
