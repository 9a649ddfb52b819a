/*
 * Drag interaction marking a cancelled drag, holding the DragStart instance it closes.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.DragInteraction;

public final class DragCancel implements DragInteraction {
    public final DragStart start;

    public DragCancel(DragStart dragStart) {
        this.start = dragStart;
    }
}
