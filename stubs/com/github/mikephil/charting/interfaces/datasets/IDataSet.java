/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A list of entries with its display settings.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    /** The entry at the index. */
    T g(int index);

    /** Whether values of this set can be highlighted. */
    boolean C();

    /** The entry whose x is closest to x; between equal x, the one whose y is closest to y. Null if empty. */
    T S(float x, float y);

    /** The axis the set is plotted against. */
    YAxis.AxisDependency N();

    /** Tells the set that its entries changed. */
    void i();
}
