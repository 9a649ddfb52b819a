/*
 * Pushes the selected chart element from the event, paired with the current chart state, into the
 * chart flow of a ChartEventBus.
 */
package app.quotedetails

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState

/**
 * Отправляет выбранный элемент графика из [QuoteDetailsMainEvent.OnChartElementSelected]
 * в [ChartEventBus.chartFlow] вместе с [QuoteDetailsMainState.ChartState].
 */
internal class ChartElementEmitter(
    private val owner: ChartEventBus,
    private val event: QuoteDetailsMainEvent,
    private val state: QuoteDetailsMainState,
) {

    suspend fun emit() {
        // The cast requires event to be OnChartElementSelected; any other event throws
        // ClassCastException, and nothing is emitted.
        owner.chartFlow.emit(
            (event as QuoteDetailsMainEvent.OnChartElementSelected).chartElement to state.chartState,
        )
    }
}
