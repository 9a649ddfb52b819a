/*
 * Suspending helpers that emit into a MutableInteractionSource: either a PressCancel paired with
 * the given PressStart, or the given interaction unchanged.
 */
package app.compose6

import androidx.compose.foundation.interaction.MutableInteractionSource
import ui.interaction.PressCancel
import ui.interaction.PressStart

suspend fun emitPressCancel(source: MutableInteractionSource, start: PressStart) {
    source.emit(PressCancel(start))
}

suspend fun emitInteraction(source: MutableInteractionSource, interaction: PressStart) {
    source.emit(interaction)
}
