package flowbus

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Process-wide bus of event flows, one per key: everyone observing the same key shares that key's
 * flow, and no event is replayed to a late observer.
 */
object FlowBus {

    private val flows = ConcurrentHashMap<Any, MutableSharedFlow<Any>>()

    /** The events sent under [key], created on first use. */
    fun observe(key: Any): Flow<Any> =
        flows.computeIfAbsent(key) { MutableSharedFlow(extraBufferCapacity = 64) }.asSharedFlow()
}
