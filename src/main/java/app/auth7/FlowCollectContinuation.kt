/*
 * Holds a ModeCollector and, on invokeSuspend, emits null to it and returns the emit result.
 */
package app.auth7

import app.emit.model.ModeCollector

class FlowCollectContinuation(
    @JvmField
    val collector: ModeCollector,
) {

    suspend fun invokeSuspend(): Any? {
        return collector.emit(null)
    }
}
