/*
 * Runs a stored suspend block on a stored value. Only if the block returns normally does it cancel
 * the stored scope, rather than the launch scope, with a signal chosen by kind. JobAwareCollector
 * passes kind 0 for each job it launches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose7

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class SignalEmitLambda(
    val block: suspend (Any?) -> Unit,
    val value: Any?,
    val scope: CoroutineScope,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchedScope: CoroutineScope) {
        block(value)
        // Each kind cancels the scope with the signal class of its own module
        val signal = when (kind) {
            0 -> AnchoredDragFinishedSignal()
            1 -> ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details.SyneRenFinishedSignal()
            2 -> androidx.compose.foundation.gestures.AnchoredDragFinishedSignal()
            else -> androidx.compose.material3.internal.AnchoredDragFinishedSignal()
        }
        scope.cancel(signal)
    }
}
