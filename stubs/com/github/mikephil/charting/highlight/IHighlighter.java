/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Finds the highlight for a touch point.
 */
package com.github.mikephil.charting.highlight;

public interface IHighlighter {

    /** The highlight at the point (in pixels), or null. */
    Highlight b(float x, float y);
}
