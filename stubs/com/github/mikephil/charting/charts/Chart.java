/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls; single-letter names are the ones the app's code uses.
 * Base of the charts: a view that holds its data, highlights, settings and listeners. The
 * stand-in draws nothing; the app's own renderers and child views do any drawing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    /** The data; null until set. */
    public T p;

    /** Whether a tap highlights the value under it. */
    public boolean q = true;

    /** Listener for value selection. */
    public OnChartValueSelectedListener A;

    /** The touch listener the chart's touches go to. */
    public ChartTouchListener B;

    /** Renderer of the data. */
    public DataRenderer F;

    /** The drawing area. */
    public final ViewPortHandler H;

    private final ChartAnimator animator;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartGestureListener gestureListener;
    private IMarker marker;
    private Highlight[] highlighted = new Highlight[0];

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        H = new ViewPortHandler();
        animator = new ChartAnimator();
        init();
    }

    /** Sets the chart up; runs from the constructor, before subclass fields are initialised. */
    protected void init() {
    }

    public T getData() {
        return p;
    }

    /** Sets the data (null clears it) and drops the highlights. */
    public void setData(T data) {
        p = data;
        highlighted = new Highlight[0];
        if (data != null) {
            data.a();
            j();
        } else {
            invalidate();
        }
    }

    /** Takes in changed data: redraws. */
    public void j() {
        invalidate();
    }

    /** The highlight at the touch point (pixels), or null. */
    public abstract Highlight e(float x, float y);

    /** Highlights one value (null: none) and, when callListener is set, tells the selection listener. */
    public void g(Highlight highlight, boolean callListener) {
        Entry entry = highlight == null || p == null ? null : p.getEntryForHighlight(highlight);
        highlighted = highlight == null || entry == null ? new Highlight[0] : new Highlight[] {highlight};
        if (callListener && A != null) {
            if (l()) {
                A.i(entry, highlight);
            } else {
                A.d();
            }
        }
        refreshMarker();
        invalidate();
    }

    /** Highlights the values (null: none) without calling the selection listener. */
    public void h(Highlight[] highlights) {
        highlighted = highlights == null ? new Highlight[0] : highlights.clone();
        refreshMarker();
        invalidate();
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        g(highlight, callListener);
    }

    public void highlightValues(Highlight[] highlights) {
        h(highlights);
    }

    /** Whether any value is highlighted. */
    public boolean l() {
        return highlighted.length > 0 && highlighted[0] != null;
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    private void refreshMarker() {
        if (marker == null || !l() || p == null) return;
        Entry entry = p.getEntryForHighlight(highlighted[0]);
        if (entry != null) marker.refreshContent(entry, highlighted[0]);
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        refreshMarker();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.A = listener;
    }

    public boolean isHighlightPerTapEnabled() {
        return q;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        q = enabled;
    }

    public ViewPortHandler getViewPortHandler() {
        return H;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public DataRenderer getRenderer() {
        return F;
    }

    public void setRenderer(DataRenderer renderer) {
        F = renderer;
    }

    public ChartTouchListener getOnTouchListener() {
        return B;
    }

    /** The chart's touches go to the listener. */
    public void setOnTouchListener(ChartTouchListener listener) {
        B = listener;
        super.setOnTouchListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        H.setChartDimens(w, h);
    }

    /** Places no children; subclasses lay out the views they add. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
