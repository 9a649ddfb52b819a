/*
 * Starts collecting the handler's TordeFen flow in the given scope, handing each emission to a
 * stateful lambda that holds the click handler, the state captured at the tap and updateState.
 */
package app.setup

import allproducts.StateUpdateReference
import app.coroutine.tasks.StatefulSuspendLambda
import app.flow.CollectingFlow
import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mainv2.presentation.model.main.MainViewState

internal class ImportantSuggestionsCollector(
    private val clickHandler: ImportantSuggestionsClickHandlerImpl,
    private val state: MainViewState,
    private val updateState: StateUpdateReference,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = clickHandler.tordeFenActions.observeTordeFen()
        FlowUtils.launchIn(
            CollectingFlow(flow, StatefulSuspendLambda(clickHandler, state, updateState, null, 3), 1),
            scope
        )
    }
}
