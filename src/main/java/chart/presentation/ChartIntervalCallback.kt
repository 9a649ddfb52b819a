/*
 * Writes the outcome of a chart load into ChartViewModel's state. For each
 * ChartIntervalSelectedEvent, the view model builds two instances: one is the data handler and the
 * other is the error handler of the event's result. Each instance stores the result and the
 * event's interval in the model through updateState.
 */
package chart.presentation

import app.multistep.ViewEvent
import gartero.ui.util.ResultHolder
import app.logging2.LoggerHolder
import ru.telvoro.torravan.domain.entity.chart.ChartEntity
import app.multistep.ChartIntervalSelectedEvent

/**
 * Result handler for a [ChartIntervalSelectedEvent]: mode 0 receives the loaded [ChartEntity],
 * any other mode receives the [Throwable] of a failed load.
 */
class ChartIntervalCallback(
    private val viewModel: ChartViewModel,
    private val event: ViewEvent,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a ChartEntity. The event must be a ChartIntervalSelectedEvent, or
                // either cast throws ClassCastException.
                val chart = value as ChartEntity
                val actionEvent = event as ChartIntervalSelectedEvent
                viewModel.updateState {
                    it.copy(
                        chart = ResultHolder(Result.success(chart)),
                        selectedInterval = actionEvent.interval
                    )
                }
            }

            else -> {
                val throwable = value as Throwable
                val actionEvent = event as ChartIntervalSelectedEvent
                // A trace is logged before the failure is stored together with the interval it
                // belongs to.
                LoggerHolder.logTrace()
                viewModel.updateState {
                    it.copy(
                        chart = ResultHolder(Result.failure(throwable)),
                        selectedInterval = actionEvent.interval
                    )
                }
            }
        }
    }
}
