/*
 * Press interaction for a cancelled press, keeping the PressStart instance it belongs to.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.PressInteraction;

public final class PressCancel implements PressInteraction {
    public final PressStart start;

    public PressCancel(PressStart pressStart) {
        this.start = pressStart;
    }
}
