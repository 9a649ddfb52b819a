/*
 * Event carrying the chart interval the view switched to.
 */
package app.multistep

import app.multistep.ViewEvent
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity

class ChartIntervalChangedEvent(val interval: ChartIntervalEntity) : ViewEvent()
