/*
 * View event that carries one ChartCandle, kept in the value field.
 */
package app.chart.state;

import app.chart3.ChartCandle;

public final class SingleValueEvent extends BaseViewEvent {
    public final ChartCandle value;

    public SingleValueEvent(ChartCandle chartCandle) {
        this.value = chartCandle;
    }
}
