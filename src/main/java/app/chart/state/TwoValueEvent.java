/*
 * View event holding a pair of ChartCandle values, first and second, in the same order that they
 * are passed to the constructor.
 */
package app.chart.state;

import app.chart3.ChartCandle;

public final class TwoValueEvent extends BaseViewEvent {
    public final ChartCandle first;
    public final ChartCandle second;

    public TwoValueEvent(ChartCandle chartCandle, ChartCandle chartCandle2) {
        this.first = chartCandle;
        this.second = chartCandle2;
    }
}
