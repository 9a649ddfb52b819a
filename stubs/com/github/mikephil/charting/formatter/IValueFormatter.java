/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Turns a value into its label text.
 */
package com.github.mikephil.charting.formatter;

public interface IValueFormatter {

    String a(float value);
}
