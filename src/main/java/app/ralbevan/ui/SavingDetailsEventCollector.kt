package app.ralbevan.ui

import app.compose10.CalendarSelectionHandler
import app.flows2.WhoCallsSdkFacade

internal class SavingDetailsEventCollector(
    private val stateHolder: CalendarSelectionHandler,
    private val onEvent: (Boolean) -> Unit
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, and hands each
     * value to BooleanFlowCollector with onEvent.
     */
    suspend fun collectEvents() {
        // Scrolled past the first item or more than 280px into it; no visible items counts as
        // scrolled.
        WhoCallsSdkFacade.wrapInFlow {
            val first = stateHolder.layoutInfo.visibleItemsInfo.firstOrNull()
            first == null || first.index != 0 || first.offset < -280
        }.collect(BooleanFlowCollector(onEvent))
    }
}
