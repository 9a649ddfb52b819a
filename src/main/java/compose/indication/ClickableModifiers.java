/*
 * Adds click and toggle behavior to a Modifier by chaining a ClickableElement or a
 * ToggleableElement onto it. toggleable$default fills in omitted arguments before calling
 * toggleable.
 */
package compose.indication;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import app.sort.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ClickableModifiers {
    public static Modifier clickable(Modifier modifier, boolean value, MutableInteractionSource mutableInteractionSource, j_2 clickAction, Function0 onClick) {
        return modifier.then(new ClickableElement(value, mutableInteractionSource, false, clickAction, onClick));
    }

    public static final Modifier toggleable(Modifier modifier, boolean value, MutableInteractionSource mutableInteractionSource, boolean enabled, j_2 clickAction, Function1 onValueChange) {
        return modifier.then(new ToggleableElement(value, mutableInteractionSource, enabled, clickAction, onValueChange));
    }
    /**
     * Mask bit 8 restores enabled to true and bit 16 clears clickAction to null. A mask of 24
     * resets both, while a mask of 0 keeps the passed values.
     */
    public static Modifier toggleable$default(Modifier modifier, boolean value, MutableInteractionSource mutableInteractionSource, boolean enabled, j_2 clickAction, Function1 onValueChange, int mask) {
        if ((mask & 8) != 0) {
            enabled = true;
        }
        if ((mask & 16) != 0) {
            clickAction = null;
        }
        return toggleable(modifier, value, mutableInteractionSource, enabled, clickAction, onValueChange);
    }

    public static Modifier indicationlessClickable(Function0 onClick, boolean value) {
        // Returns the element alone rather than chaining it onto an existing modifier. It passes
        // no interaction source and true as the third flag, where clickable passes false.
        return new ClickableElement(value, null, true, null, onClick);
    }
}
