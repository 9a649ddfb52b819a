package app.quotedetails

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.dalrarel.infrastructure.analytic.broker.amplitude.DalraRelAmplitudeAnalytics
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState

/**
 * Общий поток событий графика: выбранный элемент графика (или `null`)
 * вместе с состоянием графика.
 */
class ChartEventBus(
    val analytics: DalraRelAmplitudeAnalytics,
    val appScope: CoroutineScope,
) {

    /**
     * No replay or buffer: emit suspends until all collectors take the value, values emitted with
     * no collector are dropped, and late collectors miss earlier ones.
     */
    val chartFlow = MutableSharedFlow<Pair<Any?, QuoteDetailsMainState.ChartState?>>()

    var collectJob: Job? = null
}
