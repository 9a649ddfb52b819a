/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A list of entries drawn as one line, with its settings kept as set.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    /** How the line between points is drawn. */
    public enum Mode { HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    /**
     * Mode starts as null and line width as 0 in this stub, whereas MPAndroidChart starts a line
     * set in LINEAR mode with a line width of 2.5.
     */
    private Mode mode;
    private float lineWidth;
    private int color;
    private int fillAlpha;
    private boolean drawHorizontalHighlightIndicator;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawCircles;
    private int highLightColor;
    /**
     * Starts false here, so C() reports no highlighting until setHighlightEnabled(true) is called;
     * MPAndroidChart's data sets start with highlighting enabled.
     */
    private boolean highlightEnabled;
    private float highlightLineWidth;
    private boolean drawFilled;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry g(int index) {
        return entries.get(index);
    }

    @Override
    public boolean C() {
        return highlightEnabled;
    }

    @Override
    public Entry S(float x, float y) {
        Entry best = null;
        for (Entry e : entries) {
            if (best == null) {
                best = e;
                continue;
            }
            float dx = Math.abs(e.a() - x), bestDx = Math.abs(best.a() - x);
            if (dx < bestDx || (dx == bestDx && Math.abs(e.b() - y) < Math.abs(best.b() - y))) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public YAxis.AxisDependency N() {
        return axisDependency;
    }

    /** The set keeps nothing derived from its entries, so there is nothing to recompute. */
    @Override
    public void i() {
    }

    @Override
    public float H() {
        return lineWidth;
    }

    @Override
    public boolean Y() {
        return drawFilled;
    }

    @Override
    public int O() {
        return color;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        // Stored as given; MPAndroidChart clamps the width to 0..10 and converts it from dp to
        // pixels.
        this.lineWidth = lineWidth;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        this.highlightLineWidth = width;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setFillFormatter(IFillFormatter fillFormatter) {
        this.fillFormatter = fillFormatter;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }
}
