/*
 * Maps HighlightState ordinals to switch indices, with NORMAL mapped to 1 and HIGHLIGHTED to 2. A
 * missing constant is skipped, and its slot stays 0.
 */
package app.mode;

import app.highlight.HighlightState;

public abstract class ModeSwitchMapping {
    // switch indices for HighlightState ordinals
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HighlightState.values().length];
        try {
            mapping[HighlightState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HighlightState.HIGHLIGHTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
