/*
 * Hover interaction ending a hover, holding the HoverStart instance it pairs with.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.HoverInteraction;

public final class HoverEnd implements HoverInteraction {
    public final HoverStart start;

    public HoverEnd(HoverStart hoverStart) {
        this.start = hoverStart;
    }
}
