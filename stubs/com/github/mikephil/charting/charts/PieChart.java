/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A pie chart: the entries of the first data set take slices in proportion to their values,
 * one after the other from the rotation angle.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class PieChart extends PieRadarChartBase<ChartData<IDataSet<Entry>>> {

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Index of the slice at the angle; -1 without data or when all values are 0. */
    @Override
    public int p(float angle) {
        IDataSet<Entry> set = p == null ? null : p.b(0);
        if (set == null) return -1;
        float total = 0f;
        for (int k = 0; k < set.getEntryCount(); k++) total += Math.abs(set.g(k).b());
        if (total == 0f) return -1;
        float a = (((angle - rotationAngle) % 360f) + 360f) % 360f;
        float end = 0f;
        for (int k = 0; k < set.getEntryCount(); k++) {
            end += Math.abs(set.g(k).b()) / total * 360f;
            if (a < end) return k;
        }
        return set.getEntryCount() - 1;
    }
}
