/*
 * Collects the flow built from a result channel's results and hands each item to a callback. Kinds
 * 0 and 1 go through FlowEmitter, and any other kind uses CallbackCollector.
 */
package app.belnolor

import app.flow.u_2
import collectors.CallbackCollector
import kotlinx.coroutines.CoroutineScope
import results.ResultChannel

class CommandCollector(
    val source: ResultChannel,
    val callback: (Any?) -> Unit,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The collect call suspends until the flow completes or the calling coroutine is cancelled,
     * and the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = u_2.n(this.source.results())
        when (this.kind) {
            0 -> flow.collect(FlowEmitter(0, callback))
            1 -> flow.collect(FlowEmitter(1, callback))
            else -> flow.collect(CallbackCollector(callback))
        }
    }
}
