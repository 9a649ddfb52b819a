/*
 * Wraps an upstream flow and chooses, by mode, the collector placed between it and the caller's
 * collector. Mode 0 passes on only the first value: CountingCollector forwards it and throws
 * AbortFlowException, and collect swallows that exception only when it carries this call's owner
 * token. Modes 1 to 14 use MappingFlowCollector and modes 15 to 28 use ForwardingFlowCollector,
 * each with a fixed integer argument. Any other mode, negative ones included, uses
 * ForwardingFlowCollector with 16.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.categories.MappingFlowCollector
import app.forwarding.ForwardingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class IndexedFlow(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // Marks the AbortFlowException thrown by this collection, so that others pass through.
                val owner = Any()
                // A new counter and owner for each collect call, so repeated collections each
                // start at 0 and each stop after one value.
                val count = Ref.IntRef()
                try {
                    upstream.collect(CountingCollector(count, collector, owner))
                } catch (exception: AbortFlowException) {
                    // An abort from another collection, such as a nested one, has a different
                    // owner and is rethrown so that its own catcher can handle it.
                    if (exception.owner !== owner) throw exception
                }
            }
            // The argument is not mode plus a constant: mode 1 passes 6, mode 2 passes 7, and mode
            // 3 jumps to 9.
            1 -> upstream.collect(MappingFlowCollector(collector, 6))
            2 -> upstream.collect(MappingFlowCollector(collector, 7))
            3 -> upstream.collect(MappingFlowCollector(collector, 9))
            4 -> upstream.collect(MappingFlowCollector(collector, 10))
            5 -> upstream.collect(MappingFlowCollector(collector, 11))
            6 -> upstream.collect(MappingFlowCollector(collector, 13))
            7 -> upstream.collect(MappingFlowCollector(collector, 15))
            8 -> upstream.collect(MappingFlowCollector(collector, 16))
            9 -> upstream.collect(MappingFlowCollector(collector, 21))
            10 -> upstream.collect(MappingFlowCollector(collector, 22))
            11 -> upstream.collect(MappingFlowCollector(collector, 24))
            12 -> upstream.collect(MappingFlowCollector(collector, 25))
            13 -> upstream.collect(MappingFlowCollector(collector, 27))
            14 -> upstream.collect(MappingFlowCollector(collector, 29))
            // From mode 15 the argument starts again at 0, with gaps here too: mode 16 passes 1
            // and mode 17 passes 3.
            15 -> upstream.collect(ForwardingFlowCollector(collector, 0))
            16 -> upstream.collect(ForwardingFlowCollector(collector, 1))
            17 -> upstream.collect(ForwardingFlowCollector(collector, 3))
            18 -> upstream.collect(ForwardingFlowCollector(collector, 4))
            19 -> upstream.collect(ForwardingFlowCollector(collector, 5))
            20 -> upstream.collect(ForwardingFlowCollector(collector, 7))
            21 -> upstream.collect(ForwardingFlowCollector(collector, 8))
            22 -> upstream.collect(ForwardingFlowCollector(collector, 9))
            23 -> upstream.collect(ForwardingFlowCollector(collector, 10))
            24 -> upstream.collect(ForwardingFlowCollector(collector, 11))
            25 -> upstream.collect(ForwardingFlowCollector(collector, 12))
            26 -> upstream.collect(ForwardingFlowCollector(collector, 13))
            27 -> upstream.collect(ForwardingFlowCollector(collector, 14))
            28 -> upstream.collect(ForwardingFlowCollector(collector, 15))
            else -> upstream.collect(ForwardingFlowCollector(collector, 16))
        }
    }
}
