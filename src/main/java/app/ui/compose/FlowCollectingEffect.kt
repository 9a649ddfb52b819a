/*
 * Suspending effect that wraps source in an ActionDispatcher, turns that into a flow through
 * WhoCallsSdkFacade and collects it with a StateCollector over mutableState, suspending while
 * collection runs.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.flows2.WhoCallsSdkFacade
import kotlinx.coroutines.CoroutineScope

/** Collects the flow built from [source] into [mutableState]. */
class FlowCollectingEffect(
    val source: Function0<*>,
    val mutableState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = WhoCallsSdkFacade.wrapInFlow(ActionDispatcher(source, 8))
        @Suppress("UNCHECKED_CAST")
        flow.collect(StateCollector(mutableState as MutableState<Any?>, 1))
    }
}
