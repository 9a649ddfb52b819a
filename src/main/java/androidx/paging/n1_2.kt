/*
 * Forwards each emitted item tagged with the integer `name`. Mode 0 emits it downstream wrapped in
 * `d0_2`. Any other mode sends it into a channel source as an IndexedValue.
 */
package androidx.paging

import app.channels.ChannelSource
import app.retry.ComponentFactories
import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

class n1_2(
    @JvmField
    val downstream: Any?,
    @JvmField
    val name: Int,
    @JvmField
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(item: Any?) {
        val target = downstream
        when (mode) {
            0 -> (target as FlowCollector<Any?>).emit(d0_2(name, item as b4_2))
            else -> {
                (target as ChannelSource).send(IndexedValue(name, item))
                // Called after every send, so each item is followed by this call before `emit`
                // returns. For example, name 3 and item x are sent as IndexedValue(3, x).
                ComponentFactories.dispatchOrSuspend()
            }
        }
    }
}
