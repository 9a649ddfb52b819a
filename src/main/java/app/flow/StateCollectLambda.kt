/*
 * Collects the StateFlow of counts and emits START to the receiving collector once a count first
 * turns positive.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref

class StateCollectLambda(
    val flow: StateFlow<Int>
) {
    suspend operator fun FlowCollector<SharingCommand?>.invoke() {
        // A new flag for each invocation, so each collector gets its own single START.
        val started = Ref.BooleanRef()

        flow.collect(StartOnceCollector(started, this))
    }
}
