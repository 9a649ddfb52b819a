/*
 * Collects, inside the calling coroutine, a flow built around onAction and hands its emissions to
 * a collector holding isVisible and message. invoke suspends until collection ends.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.flows2.WhoCallsSdkFacade
import kotlinx.coroutines.CoroutineScope

class FlowCollectorAction(
    val onAction: () -> Unit,
    val isVisible: MutableState<Any?>,
    val message: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = WhoCallsSdkFacade.wrapInFlow(ActionLambda(onAction, 7))
        val collector = StateFlowCollector(isVisible, message)
        flow.collect(collector)
    }
}
