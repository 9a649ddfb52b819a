/*
 * Runnable that, when run, passes the four floats captured at construction to the chart's
 * ViewPortHandler field H through k, then calls p and q on the chart in that order. Capturing the
 * values lets the update be queued and applied later.
 */
package ui.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;

import com.github.mikephil.charting.utils.ViewPortHandler;

// Hands the four stored values to the chart's handler, then refreshes the chart.
public final class ChartRefresher implements Runnable {

    public final BarLineChartBase chart;
    public final float scaleX, scaleY, xValue, yValue;

    /**
     * The floats are stored without range checks and are read only inside run.
     */
    public ChartRefresher(BarLineChartBase chart, float scaleX, float scaleY, float xValue, float yValue) {
        this.chart = chart;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public final void run() {
        var chart = this.chart;
        ViewPortHandler handler = chart.H;
        float xValue = this.xValue;
        float yValue = this.yValue;
        // The argument order is scaleX, scaleY, xValue, yValue, the same order the constructor
        // takes them in.
        handler.k(this.scaleX, this.scaleY, xValue, yValue);
        chart.p();
        chart.q();
    }
}
