/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Base of the touch listeners a chart hands its touches to.
 */
package com.github.mikephil.charting.listener;

import android.view.View;

public abstract class ChartTouchListener implements View.OnTouchListener {

    /** Gesture the user last performed on a chart. */
    public enum ChartGesture { DRAG, LONG_PRESS, SINGLE_TAP, ROTATE }
}
