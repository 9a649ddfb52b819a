/*
 * Contract producing horizontal axis labels from candles, an interval and a requested label count,
 * returned as an untyped list.
 */
package ru.telvoro.charts.v2.provider

import app.chart3.ChartCandle
import ru.telvoro.charts.v2.model.ChartInterval

interface ChartHorizontalLabelsProvider {

    fun provideLabels(
        elements: List<ChartCandle>,
        interval: ChartInterval,
        labelsCount: Int
    ): List<*>
}
