/*
 * Builds two lookup arrays once in the static initializer. Each array is indexed by a constant's
 * ordinal and holds the branch number 1 to 3 that a switch uses.
 */
package ru.telvoro.elrarix.ui.view.ticker;

import diff.DiffAction;

// Ordinal-to-branch tables for when-expressions over DiffAction and TickerView.Direction.
public abstract class TickerActionMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized to the full values() count so every ordinal is in bounds. Slots for
        // constants not listed keep 0, which matches no numbered branch.
        int[] actionMapping = new int[DiffAction.values().length];
        try {
            // If a constant no longer exists at run time, NoSuchFieldError is swallowed and its
            // slot stays 0. Class loading still succeeds.
            actionMapping[DiffAction.ACTION_INSERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[DiffAction.ACTION_PRESERVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[DiffAction.ACTION_DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = actionMapping;
        // Example: DOWN maps to 3 here but to 1 in TickerDirectionMapping, so the two tables are
        // not interchangeable.
        int[] directionMapping = new int[TickerView.Direction.values().length];
        try {
            directionMapping[TickerView.Direction.ANY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMapping[TickerView.Direction.UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directionMapping[TickerView.Direction.DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = directionMapping;
    }
}
