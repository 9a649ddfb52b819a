/*
 * Stateless drag interaction; stop and cancel events keep a reference to it.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.DragInteraction;

public final class DragStart implements DragInteraction {
}
