/*
 * Collects a flow built from the holder's state and hands each emitted value to the callback. It
 * runs as a suspend block whose coroutine scope argument goes unused.
 */
package app.transfer.ui2

import app.emit.model.ProductFlowHolder
import app.flows2.WhoCallsSdkFacade
import kotlinx.coroutines.CoroutineScope

class CollectFlowLambda(
    private val state: ProductFlowHolder,
    private val collector: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = WhoCallsSdkFacade.wrapInFlow(StateValueProvider(state, 0))
        val collectBlock = SourceAccountCollector(collector)
        // Suspends for as long as the flow keeps emitting.
        flow.collect(collectBlock)
    }
}
