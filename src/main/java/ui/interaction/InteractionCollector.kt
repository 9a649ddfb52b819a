/*
 * Tracks ongoing interactions of one kind in a list shared with its creator and mirrors into a
 * Compose state whether any remain. A start event is added to the list. Each stop, cancel, exit or
 * unfocus event removes the start event it refers to. InteractionTracker gives each collection a
 * fresh list, so state never carries over between collections.
 */
package ui.interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the ongoing interactions of one kind and reports whether any is active.
 * Kinds: 0 drag, 1 focus, 2 hover, otherwise press.
 */
class InteractionCollector(
    private val interactions: ArrayList<Interaction>,
    private val pressedState: MutableState<Boolean>,
    private val kind: Int,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // An event of another kind matches no inner branch and leaves the list unchanged. Removing
        // a start that was never added does nothing.
        when (kind) {
            0 -> when (value) {
                is DragInteraction.Start -> interactions.add(value)
                is DragInteraction.Stop -> interactions.remove(value.start)
                is DragInteraction.Cancel -> interactions.remove(value.start)
            }

            1 -> when (value) {
                is FocusInteraction.Focus -> interactions.add(value)
                is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            }

            2 -> when (value) {
                is HoverInteraction.Enter -> interactions.add(value)
                is HoverInteraction.Exit -> interactions.remove(value.enter)
            }

            else -> when (value) {
                is PressInteraction.Press -> interactions.add(value)
                is PressInteraction.Release -> interactions.remove(value.press)
                is PressInteraction.Cancel -> interactions.remove(value.press)
            }
        }
        // This runs after every event, including ignored ones. For example, Press then Release
        // empties the list and sets false, while two overlapping presses keep it true until both
        // are released.
        pressedState.value = interactions.isNotEmpty()
    }
}
