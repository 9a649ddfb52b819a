/*
 * Captures the listener, the touch coordinates and the view at construction. On run, it flags the
 * listener as being in a long press, takes the touch stream away from the parent and looks up a
 * highlight at the stored point.
 */
package app.chart.touch;

import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;

import chartdata.ValueHighlight;
import chartgesture.TouchGesture;

// Runs when a touch turns into a long press: highlights the touched value and gives haptic feedback.
public final class LongPressRunnable implements Runnable {
    public final View chartView;
    public final BarLineTouchListener listener;
    public final float x;
    public final float y;

    public LongPressRunnable(BarLineTouchListener barlineTouchListener, float f, float f2, View view) {
        this.listener = barlineTouchListener;
        this.x = f;
        this.y = f2;
        this.chartView = view;
    }

    @Override
    public final void run() {
        BarLineTouchListener barlineTouchListener = this.listener;
        // Set before the lookup, so the listener records the long press even when no value lies
        // under the point.
        barlineTouchListener.barActive = true;
        barlineTouchListener.lastGesture = TouchGesture.LONG_PRESS;
        Chart chart = barlineTouchListener.chart;
        ((BarLineChartBase) chart).getParent().requestDisallowInterceptTouchEvent(true);
        Chart barLineChart = (BarLineChartBase) chart;
        ValueHighlight highlight = barLineChart.e(this.x, this.y);
        if (highlight != null) {
            // Only a highlight that differs from lastHighlighted is stored and passed on, so
            // pressing the same value again does not repeat the call.
            if (!highlight.matches(barlineTouchListener.lastHighlighted)) {
                barlineTouchListener.lastHighlighted = highlight;
                barLineChart.g(highlight, true);
            }
        }
        // Feedback is given whether or not a highlight was found.
        this.chartView.performHapticFeedback(1, 1);
    }
}
