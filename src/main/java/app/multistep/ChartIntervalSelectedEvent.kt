/*
 * Event that pairs a chart interval with its load result, which ChartViewModel unpacks through
 * ChartIntervalCallback.
 */
package app.multistep

import app.multistep.ViewEvent
import gartero.ui.util.ResultHolder
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import chart.presentation.ChartIntervalCallback

class ChartIntervalSelectedEvent(
    val interval: ChartIntervalEntity,
    val state: ResultHolder<*>,
) : ViewEvent()
