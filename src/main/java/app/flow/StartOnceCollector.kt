/*
 * Turns a stream of integer counts into a single SharingCommand.START, sent the first time a count
 * is above zero; the shared BooleanRef remembers it.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref

// Emits START once, on the first positive value.
class StartOnceCollector(
    val started: Ref.BooleanRef,
    val downstream: FlowCollector<SharingCommand?>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value <= 0) return
        // STOP is never sent; repeated positive values emit nothing.
        if (started.element) return

        started.element = true
        downstream.emit(SharingCommand.START)
    }
}
