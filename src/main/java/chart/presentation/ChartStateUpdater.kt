package chart.presentation

import gartero.ui.util.ResultHolder
import kotlin.Result
import ru.telvoro.torravan.domain.entity.chart.ChartIntervalEntity

/**
 * Mode 0 yields the chart state for [interval] (loading when it is the selected one, the current chart otherwise);
 * any other mode yields the model with a loading chart and [interval] selected.
 */
class ChartStateUpdater(
    private val interval: ChartIntervalEntity,
    private val mode: Int,
) : (ChartWithIntervalsModel) -> Any {
    /**
     * The return type is Any: mode 0 yields a chart state, other modes a whole model, so callers
     * must know their mode.
     */
    override fun invoke(model: ChartWithIntervalsModel): Any = when (mode) {
        // Compares by id, so an equal id counts as selected even if other fields differ.
        0 -> if (interval.id == model.selectedInterval?.id) {
            ResultHolder(Result.success(null))
        } else {
            model.chart
        }

        else -> model.copy(
            chart = ResultHolder(Result.success(null)),
            selectedInterval = interval
        )
    }
}
