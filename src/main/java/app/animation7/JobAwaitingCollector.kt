/*
 * Collects a flow by running the block for each value in its own job, kept in the shared
 * reference, so each new value cancels the previous run with an AnchoredDragFinishedSignal and
 * waits for it before launching.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.animation7

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.compose7.SignalEmitLambda

class JobAwaitingCollector<T>(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend (T) -> Unit
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val activeJob = jobRef.element

        // Stop the previous run and wait for it to finish before starting the next one
        activeJob?.let {
            it.cancel(AnchoredDragFinishedSignal())
            it.join()
        }

        // UNDISPATCHED runs the block on this thread until its first suspension; the stored job is
        // what the next emission cancels.
        jobRef.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = SignalEmitLambda(block as suspend (Any?) -> Unit, value, scope, 3)
        )
    }
}
