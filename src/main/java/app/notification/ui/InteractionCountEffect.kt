/*
 * Suspends while collecting interactionSource's interactions into an InteractionCollector, which
 * keeps pressedState and focusedState current.
 */
package app.notification.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

class InteractionCountEffect(
  private val interactionSource: InteractionSource,
  private val pressedState: MutableState<Boolean>,
  private val focusedState: MutableState<Boolean>,
  private val mode: Int,
) {

  suspend fun run() {
    // Each run gets fresh lists, so a restarted collection begins with none tracked, while the
    // states keep their last values until the first emit.
    val pressInteractions = mutableListOf<Interaction>()
    val focusInteractions = mutableListOf<Interaction>()

    val interactionCollector = InteractionCollector(
      pressInteractions,
      focusInteractions,
      pressedState,
      focusedState,
      mode
    )

    // Does not return until the flow ends; cancelling the calling coroutine stops it.
    interactionSource.interactions.collect(interactionCollector)
  }
}
