/*
 * Stateless focus interaction; the int constructor ignores its argument, just like the no-argument
 * one.
 */
package ui.interaction;

import androidx.compose.foundation.interaction.FocusInteraction;

public final class FocusStart implements FocusInteraction {
    public FocusStart() {
    }

    public FocusStart(int i) {
    }
}
