package app.quotedetails

import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsMainState

/**
 * Отправляет [QuoteDetailsMainState.ChartState] в [ChartEventBus.chartFlow]
 * без выбранного элемента графика (`null`).
 */
internal class ChartStateEmitter(
    private val owner: ChartEventBus,
    private val chartState: QuoteDetailsMainState.ChartState,
) {

    /**
     * A null first element marks the absence of a selected chart element.
     */
    suspend fun emit() {
        owner.chartFlow.emit(null to chartState)
    }
}
