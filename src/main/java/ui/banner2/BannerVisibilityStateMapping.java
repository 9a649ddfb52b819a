/*
 * A table from visibility-state ordinal to branch number 1, 2 or 3, built once when the class
 * loads.
 */
package ui.banner2;

import ru.telvoro.melderix.presentation.model.MeldeRixVisibilityState;

// Maps each visibility state to its branch number in a when-expression
public abstract class BannerVisibilityStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the runtime enum, so any state not listed keeps 0, and a constant
        // missing at runtime is caught and also leaves its slot at 0.
        int[] mapping = new int[MeldeRixVisibilityState.values().length];
        try {
            mapping[MeldeRixVisibilityState.VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeldeRixVisibilityState.HIDDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MeldeRixVisibilityState.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
