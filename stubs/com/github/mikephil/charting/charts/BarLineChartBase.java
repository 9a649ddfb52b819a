/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * A chart drawn against an x axis and two y axes. The value range shown is the data's x range,
 * cut to the visible range maximum from the end; scrolling moves the view port's matrix.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {

    // Set in init(), which runs from Chart's constructor: no field initialisers here, they would
    // run afterwards and undo it.

    /** Transformer of the right axis. */
    public Transformer r1;

    /** Jobs waiting until the chart has a size. */
    public ArrayList<Runnable> S;

    private Transformer leftTransformer;
    private XAxis xAxis;
    private YAxis axisLeft;
    private YAxis axisRight;
    private XAxisRenderer rendererXAxis;
    private YAxisRenderer rendererRightYAxis;
    private float minOffset;
    private boolean pinchZoom;
    private boolean scaleXEnabled;
    private boolean scaleYEnabled;
    private boolean doubleTapToZoomEnabled;
    private boolean autoScaleMinMaxEnabled;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled;
    private float visibleXRangeMaximum;
    private float visibleXRangeMinimum;
    private int maxVisibleValueCount;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        xAxis = new XAxis();
        axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        leftTransformer = new Transformer(H);
        r1 = new Transformer(H);
        rendererXAxis = new XAxisRenderer(H, xAxis, leftTransformer);
        rendererRightYAxis = new YAxisRenderer(H, axisRight, r1);
        S = new ArrayList<>();
    }

    /** The transformer of the axis side. */
    public Transformer a(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? r1 : leftTransformer;
    }

    /** Takes in changed data: the axes take the data's bounds, the mapping is prepared again. */
    @Override
    public void j() {
        if (p != null) {
            xAxis.x = p.getXMax();
            xAxis.y = p.getXMin();
            axisLeft.x = axisRight.x = p.getYMax();
            axisLeft.y = axisRight.y = p.getYMin();
            p();
        }
        invalidate();
    }

    /** Prepares the value-to-pixel mapping of both axes from the axis ranges and the visible range. */
    public void p() {
        float shown = xAxis.x - xAxis.y;
        if (visibleXRangeMaximum > 0f && shown > visibleXRangeMaximum) shown = visibleXRangeMaximum;
        if (visibleXRangeMinimum > 0f && shown < visibleXRangeMinimum) shown = visibleXRangeMinimum;
        float start = xAxis.x - shown;
        leftTransformer.prepareMatrix(start, shown, axisLeft.y, axisLeft.x - axisLeft.y);
        r1.prepareMatrix(start, shown, axisRight.y, axisRight.x - axisRight.y);
    }

    /** Redraws the chart. */
    public void q() {
        invalidate();
    }

    /** The value closest in x to the touch point, over all data sets; null without data. */
    @Override
    public Highlight e(float x, float y) {
        if (p == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = p.getDataSets();
        for (int k = 0; k < sets.size(); k++) {
            IDataSet<? extends Entry> set = sets.get(k);
            float[] value = {x, y};
            a(set.N()).pixelsToValue(value);
            Entry entry = set.S(value[0], value[1]);
            if (entry == null) continue;
            float distance = Math.abs(entry.a() - value[0]);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(entry.a(), entry.b(), k);
                best.c = x;
            }
        }
        return best;
    }

    public Highlight getHighlightByTouchPoint(float x, float y) {
        return e(x, y);
    }

    /** The smallest x value inside the content area. */
    public float getLowestVisibleX() {
        float[] pt = {H.b.left, 0f};
        leftTransformer.pixelsToValue(pt);
        return Math.max(xAxis.y, pt[0]);
    }

    /** The largest x value inside the content area. */
    public float getHighestVisibleX() {
        float[] pt = {H.b.right, 0f};
        leftTransformer.pixelsToValue(pt);
        return Math.min(xAxis.x, pt[0]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        p();
        for (Runnable job : S) post(job);
        S.clear();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxisRenderer getRendererXAxis() {
        return rendererXAxis;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        rendererXAxis = renderer;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return rendererRightYAxis;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        rendererRightYAxis = renderer;
    }

    public float getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        p();
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
        p();
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }
}
