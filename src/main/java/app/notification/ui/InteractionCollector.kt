/*
 * Tracks interactions as they are emitted. b and l_2 interactions are added to the press and focus
 * lists, while c_2, a_2, m and k_2 remove the interaction in their a field. After every event, the
 * two MutableStates are set to whether their list is non-empty.
 */
package app.notification.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import ui.interaction.a_2
import ui.interaction.b
import ui.interaction.c_2
import ui.interaction.k_2
import ui.interaction.l_2
import ui.interaction.m
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
  private val pressInteractions: MutableList<Interaction>,
  private val focusInteractions: MutableList<Interaction>,
  private val pressedState: MutableState<Boolean>,
  private val focusedState: MutableState<Boolean>,
  // both modes collect the same way
  val mode: Int,
) : FlowCollector<Interaction> {
  override suspend fun emit(interaction: Interaction) {
    // Any other interaction type leaves both lists unchanged.
    when (interaction) {
      is b -> pressInteractions.add(interaction)
      is c_2 -> pressInteractions.remove(interaction.a)
      is a_2 -> pressInteractions.remove(interaction.a)
      is l_2 -> focusInteractions.add(interaction)
      is m -> focusInteractions.remove(interaction.a)
      is k_2 -> focusInteractions.remove(interaction.a)
    }

    // Recomputed on every emit: after two b adds and one removal, pressed stays true until the
    // list empties.
    pressedState.value = pressInteractions.isNotEmpty()
    focusedState.value = focusInteractions.isNotEmpty()
  }
}
