/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Callbacks for gestures on a chart.
 */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {

    void a(MotionEvent me);

    /** Single tap. */
    void b(MotionEvent me);

    /** A gesture ended. */
    void c(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    /** Drag by f along x. */
    void e(MotionEvent me, float f);

    /** Long press. */
    void f(MotionEvent me);

    /** A gesture started. */
    void g(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void h(MotionEvent me1, MotionEvent me2);

    void j(MotionEvent me);
}
