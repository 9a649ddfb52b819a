/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Animation state a chart hands to its renderers. The stand-in animates nothing.
 */
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
