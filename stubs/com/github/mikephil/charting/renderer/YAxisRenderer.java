/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Renderer of a y axis (draws nothing in the stand-in).
 */
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {

    protected final ViewPortHandler viewPortHandler;
    protected final YAxis yAxis;
    protected final Transformer transformer;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.yAxis = yAxis;
        this.transformer = transformer;
    }
}
