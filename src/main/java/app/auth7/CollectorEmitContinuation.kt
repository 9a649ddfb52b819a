/*
 * Wraps a ModeCollector and, when resumed, emits null to it and returns whatever emit returns.
 */
package app.auth7

import app.emit.model.ModeCollector

class CollectorEmitContinuation(
    @JvmField
    val collector: ModeCollector,
) {

    suspend fun invokeSuspend(): Any? {
        return collector.emit(null)
    }
}
