/*
 * Press interaction carrying a long offset set at construction; release and cancel events refer to
 * this instance.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.PressInteraction;

public final class PressStart implements PressInteraction {
    public final long offset;

    public PressStart(long offset) {
        this.offset = offset;
    }
}
