/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * The legend of a chart.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
