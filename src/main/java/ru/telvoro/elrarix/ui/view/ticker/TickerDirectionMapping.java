/*
 * Maps TickerView.Direction ordinals to branch numbers DOWN=1, UP=2 and ANY=3. This is the reverse
 * of the direction table in TickerActionMapping. The array is filled once in the static
 * initializer.
 */
package ru.telvoro.elrarix.ui.view.ticker;

// Ordinal-to-branch table for when-expressions over TickerView.Direction.
public abstract class TickerDirectionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TickerView.Direction.values().length];
        try {
            // A missing constant leaves its slot 0 instead of failing class initialization.
            mapping[TickerView.Direction.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TickerView.Direction.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TickerView.Direction.ANY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
