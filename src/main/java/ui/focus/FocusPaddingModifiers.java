/*
 * Builds a click modifier that is applied only when both a local flag and the global
 * FocusPaddingSettings switch are on, optionally padded by a shared default padding.
 */
package ui.focus;

import app.data.ActionButton2;

import app.pointer.HashCombiner;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import kotlin.jvm.functions.Function0;

public abstract class FocusPaddingModifiers {
    public static final ActionButton2 defaultPadding;

    static {
        float f = (float) 40;
        // The values are 10, 40, 10, 40, in the order FocusPointerNode reads them as left, top,
        // right, bottom.
        defaultPadding = new ActionButton2((float) 10, f, (float) 10, f);
    }

    public static final Modifier focusPaddingModifier(boolean enabled, boolean withPadding, Function0 onClick) {
        Modifier modifier = j_2.b;
        if (enabled && FocusPaddingSettings.enabled) {
            return (withPadding ? new HashCombiner(defaultPadding) : modifier).l(new ActionCallback(onClick));
        }
        return modifier;
    }
}
