/*
 * Suspend helpers: one emits a true active-session flag into a collector, and the other calls
 * handleCompletion on a store.
 */
package app.session5

import app.actor.DataStore2
import app.datastore.codec.SessionActiveFlag
import kotlinx.coroutines.flow.FlowCollector

object SessionFlowLambda {
    suspend fun emitActive(collector: FlowCollector<SessionActiveFlag?>) {
        collector.emit(SessionActiveFlag(true))
    }

    suspend fun process(value: DataStore2) {
        value.handleCompletion()
    }
}
