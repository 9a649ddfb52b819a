/*
 * Turns each press interaction into a coroutine launched in the given scope. A press records its
 * start time and runs onPressStart. A release or cancel waits out what is left of delayMillis and
 * then runs onDelayFinished.
 */
package app.ui.vienna

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PressInteractionEmitter(
    private val scope: CoroutineScope,
    private val startTime: Ref.LongRef,
    private val onPressStart: suspend () -> Unit,
    private val delayMillis: Int,
    private val onDelayFinished: suspend () -> Unit
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Any other interaction type is ignored, and launching keeps emit from blocking the
        // collector while a handler suspends.
        when (value) {
            is PressInteraction.Press -> scope.launch { pressStartTimeRecorder(startTime, onPressStart) }
            is PressInteraction.Release, is PressInteraction.Cancel -> scope.launch { pressDelayedRelease(delayMillis, startTime, onDelayFinished) }
        }
    }
}
