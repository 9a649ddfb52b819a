/*
 * Holds a chart screen's state as a SimpleLce published through stateLiveData and updates it in
 * response to view events. onViewEvent dispatches each event. Interval-list results go to the
 * onChartIntervals handlers, which build a ChartWithIntervalsModel and auto-select the first
 * interval. When the interval changes, the chart is set to loading before the subclass's
 * fetchChartInterval runs. Subclasses supply both fetch functions, and anything thrown from them
 * is written back into the state as a failure result.
 */
package chart.presentation

import androidx.lifecycle.MutableLiveData
import app.multistep.ViewEvent
import gartero.ui.util.ResultHolder
import coroutines.ExceptionConsumerHandler
import kotlin.NoWhenBranchMatchedException
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import livedata.LiveDataDelegate
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity
import app.multistep.ChartIntervalChangedEvent
import app.multistep.ChartIntervalSelectedEvent
import app.multistep.ChartStateEvent

abstract class ChartViewModel {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in the scope, and
     * Main.immediate runs state writes on the main thread.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Starts as ResultHolder(Result.success(null)), the same value the loading handler writes.
     */
    val stateLiveData = MutableLiveData<SimpleLce<*>>(
        ResultHolder(
            Result.success(null),
        ),
    )

    internal var stateData: SimpleLce<*> by LiveDataDelegate(stateLiveData, 7)

    abstract suspend fun fetchChartInterval(interval: ChartIntervalEntity)

    abstract suspend fun fetchChartIntervals()

    /**
     * Every fetch goes through here, so a thrown exception reaches handleAction through the
     * ExceptionConsumerHandler in the coroutine context.
     */
    fun launchWithHandler(handleAction: ExceptionConsumer, function: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(ExceptionConsumerHandler(handleAction)) { function() }
    }

    internal fun loadIntervals() {
        launchWithHandler(ExceptionConsumer { throwable -> onChartIntervalsLoadFailed(throwable) }) {
            fetchChartIntervals()
        }
    }

    fun onViewEvent(viewEvent: ViewEvent) {
        // Any event type not listed here throws NoWhenBranchMatchedException.
        when (viewEvent) {
            is AccountPositionAction -> accountPositionAction()

            is ChartIntervalChangedEvent -> chartIntervalChanged(viewEvent.interval)

            is ChartIntervalSelectedEvent -> chartIntervalSelected(viewEvent)

            is ChartStateEvent -> viewEvent.state.handle(
                loading = ::onChartIntervalsLoading,
                data = ::onChartIntervalsLoaded,
                error = ::onChartIntervalsLoadFailed,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun onChartIntervalsLoading() {
        stateData = ResultHolder(Result.success(null))
    }

    private fun onChartIntervalsLoaded(intervals: List<ChartIntervalEntity>) {
        stateData = ResultHolder(
            Result.success(
                ChartWithIntervalsModel(
                    chart = ResultHolder(Result.success(null)),
                    intervals = intervals,
                    selectedInterval = null
                )
            )
        )
        // An empty list leaves selectedInterval null and starts no chart fetch.
        intervals.firstOrNull()?.let { chartIntervalChanged(it) }
    }

    private fun onChartIntervalsLoadFailed(throwable: Throwable) {
        stateData = ResultHolder(Result.failure(throwable))
    }

    private fun accountPositionAction() {
        // If there is no model or no selected interval, the state is reset to loading and the
        // interval list is reloaded. Otherwise the chart for the current interval is fetched
        // again.
        val selectedInterval = (stateData.data() as ChartWithIntervalsModel?)?.selectedInterval ?: run {
            val resetState = ResultHolder(Result.success(null))
            if (stateData != resetState) {
                stateData = resetState
            }
            loadIntervals()
            return
        }
        updateState {
            it.copy(
                chart = ResultHolder(Result.success(null),),
            )
        }
        launchWithHandler(ExceptionConsumer { throwable ->
            updateState { it.copy(chart = ResultHolder(Result.failure(throwable))) }
        }) {
            fetchChartInterval(selectedInterval)
        }
    }

    private fun chartIntervalChanged(interval: ChartIntervalEntity) {
        // Choosing the interval that is already selected does nothing, so no duplicate fetch
        // starts.
        if ((stateData.data() as ChartWithIntervalsModel?)?.selectedInterval == interval) return
        // Mode 1 sets a loading chart and the new interval in one copy. For example, switching
        // from interval A to B shows B as selected while its chart loads.
        val updatedState = stateData.map(ChartStateUpdater(interval, 1))
        if (stateData != updatedState) {
            stateData = updatedState
        }
        launchWithHandler(ExceptionConsumer { throwable ->
            updateState { it.copy(chart = ResultHolder(Result.failure(throwable))) }
        }) {
            fetchChartInterval(interval)
        }
    }

    private fun chartIntervalSelected(viewEvent: ChartIntervalSelectedEvent) {
        // The loading branch marks the chart as loading, while data and error go to
        // ChartIntervalCallback modes 0 and 1.
        viewEvent.state.handle(
            loading = { updateState { it.copy(chart = ResultHolder(Result.success(null))) } },
            data = ChartIntervalCallback(this, viewEvent, 0),
            error = ChartIntervalCallback(this, viewEvent, 1),
        )
    }

    fun updateState(block: (ChartWithIntervalsModel) -> ChartWithIntervalsModel) {
        val currentState = stateData
        val updatedState = currentState.map { block(it) }
        // The write is skipped when the mapped state equals the current one, so an unchanged state
        // is never reassigned to stateLiveData.
        if (currentState != updatedState) {
            stateData = updatedState
        }
    }
}
