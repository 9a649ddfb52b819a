/*
 * Fills an array indexed by NavigationAction ordinal once, at class initialization: Back gives 1,
 * OpenAccount gives 2, and every other constant gives 0.
 */
package app.strategy.contract;

import bottomsheet.NavigationAction;

/**
 * Ordinal mapping for when-expressions over NavigationAction.
 */
public abstract class NavigationActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NavigationAction.values().length];
        // A constant absent at runtime just leaves its slot at 0.
        try {
            mapping[NavigationAction.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationAction.OpenAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
