/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * The view shown at a highlighted value.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    /** Shows the entry that the highlight points at. */
    void refreshContent(Entry e, Highlight highlight);

    /** Offset of the marker from the point (posX, posY) it is drawn at. */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);
}
