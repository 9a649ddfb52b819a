/*
 * Focus interaction that ends focus, referencing the FocusStart it is paired with.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.FocusInteraction;

public final class FocusEnd implements FocusInteraction {
    public final FocusStart start;

    public FocusEnd(FocusStart focusStart) {
        this.start = focusStart;
    }
}
