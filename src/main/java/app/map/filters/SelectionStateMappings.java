/*
 * Lookup table from ChipState ordinals: Disabled 1, Default 2, Selected 3, any other 0; a missing
 * constant leaves its slot at 0 instead of failing initialization.
 */
package app.map.filters;

import chips.item.ChipState;

public abstract class SelectionStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps SelectionState ordinals to switch case indices.
    static {
        int[] is = new int[ChipState.values().length];
        try {
            is[ChipState.Disabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChipState.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChipState.Selected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
