/*
 * Feeds every interaction from the source into one PressInteractionEmitter, and gives it a
 * start-time holder that both press and release handling read and write.
 */
package app.ui.vienna

import androidx.compose.foundation.interaction.InteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pressInteractionCollector(
    interactionSource: InteractionSource,
    onPressStart: suspend () -> Unit,
    delayMillis: Int,
    onDelayFinished: suspend () -> Unit
) {
    val startTime = Ref.LongRef()
    val collector = PressInteractionEmitter(this, startTime, onPressStart, delayMillis, onDelayFinished)

    // This suspends for as long as the interactions flow keeps emitting.
    interactionSource.interactions.collect(collector)
}
