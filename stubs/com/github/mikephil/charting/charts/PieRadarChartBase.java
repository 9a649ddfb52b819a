/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A round chart: angles and distances are measured around the centre of the view.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    /** Whether the chart can be rotated by touch. */
    public boolean W;

    /** Whether a rotation keeps turning after the finger is lifted. */
    public boolean r;

    private float rawRotationAngle;

    /** Rotation in degrees, between 0 and 360. */
    protected float rotationAngle;

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Angle of the point around the centre, in degrees from 0 to 360, clockwise from the right. */
    public float o(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return (float) (angle < 0 ? angle + 360.0 : angle);
    }

    /** Distance of the point from the centre. */
    public float n(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** Index of the entry at the angle (degrees), or -1. */
    public abstract int p(float angle);

    public float getRawRotationAngle() {
        return rawRotationAngle;
    }

    public void setRotationAngle(float angle) {
        rawRotationAngle = angle;
        rotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    /** The entry of the first data set under the point, within the radius; else null. */
    @Override
    public Highlight e(float x, float y) {
        if (p == null || n(x, y) > getRadius()) return null;
        int index = p(o(x, y));
        IDataSet<? extends Entry> set = p.b(0);
        if (index < 0 || set == null || index >= set.getEntryCount()) return null;
        Entry entry = set.g(index);
        return new Highlight(entry.a(), entry.b(), 0);
    }
}
