/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * The data sets of a chart, with the x and y bounds over all their entries.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {

    /** The data sets, in order. */
    public List<T> i;

    private float xMin, xMax, yMin, yMax;

    public ChartData(List<T> dataSets) {
        this.i = new ArrayList<>(dataSets);
        a();
    }

    public List<T> getDataSets() {
        return i;
    }

    /** Recomputes the bounds of every data set and of the whole data. No entries gives 0 for all four. */
    public void a() {
        boolean any = false;
        for (T set : i) {
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.g(k);
                if (e == null) continue;
                if (!any) {
                    xMin = xMax = e.a();
                    yMin = yMax = e.b();
                    any = true;
                } else {
                    xMin = Math.min(xMin, e.a());
                    xMax = Math.max(xMax, e.a());
                    yMin = Math.min(yMin, e.b());
                    yMax = Math.max(yMax, e.b());
                }
            }
        }
        if (!any) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    /** The data set at the index, or null outside the list. */
    public T b(int index) {
        return index >= 0 && index < i.size() ? i.get(index) : null;
    }

    /** Same as {@link #getEntryForHighlight}. */
    public Entry d(Highlight highlight) {
        return getEntryForHighlight(highlight);
    }

    /** The entry of the highlighted data set at the highlighted x (and y), or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null) return null;
        T set = b(highlight.f);
        return set == null ? null : set.S(highlight.a, highlight.b);
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
