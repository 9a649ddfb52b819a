package app.ralbevan.ui

import app.compose10.CalendarSelectionHandler
import app.flow.FlowUtils
import app.flows2.WhoCallsSdkFacade
import app.steps.ChatListStateProbe
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent

internal class SavingDetailsEventCollector(
    private val stateHolder: CalendarSelectionHandler,
    private val onEvent: (RalbeVanEvent) -> Unit
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, and hands each
     * value to BooleanFlowCollector with onEvent.
     */
    suspend fun collectEvents() {
        FlowUtils.transformFlow(
            WhoCallsSdkFacade.wrapInFlow(ChatListStateProbe(stateHolder, 3))
        ).collect(BooleanFlowCollector(onEvent))
    }
}
