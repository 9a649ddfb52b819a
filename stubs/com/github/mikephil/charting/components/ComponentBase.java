/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A part of a chart that can be switched on or off.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    /** Enabled. */
    public boolean a = true;
}
