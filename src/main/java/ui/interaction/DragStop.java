/*
 * Drag interaction marking a drag stop, linked to the DragStart instance it closes.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.DragInteraction;

public final class DragStop implements DragInteraction {
    public final DragStart start;

    public DragStop(DragStart dragStart) {
        this.start = dragStart;
    }
}
