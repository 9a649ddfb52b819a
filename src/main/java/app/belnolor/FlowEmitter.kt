/*
 * Adapts flow items for a callback. Kind 0 wraps the number in ResultReceived and kind 1 in
 * ResultUpdated, while other kinds pass the negated Boolean. Numbers are narrowed with toInt, so
 * 2.7 becomes 2.
 */
package app.belnolor

import a2a.state.ResultReceived
import a2a.state.ResultUpdated
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter(val kind: Int, val callback: (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                this.callback.invoke(
                    ResultReceived((value as Number).toInt()),
                )
            }
            1 -> {
                this.callback.invoke(
                    ResultUpdated((value as Number).toInt()),
                )
            }
            else -> {
                // Any non-Boolean value, including null, throws ClassCastException here.
                this.callback.invoke(
                    !(value as Boolean),
                )
            }
        }
    }
}
