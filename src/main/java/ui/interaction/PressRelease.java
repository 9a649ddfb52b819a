/*
 * Press interaction for a released press, linked to the PressStart instance that began it.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.PressInteraction;

public final class PressRelease implements PressInteraction {
    public final PressStart start;

    public PressRelease(PressStart pressStart) {
        this.start = pressStart;
    }
}
