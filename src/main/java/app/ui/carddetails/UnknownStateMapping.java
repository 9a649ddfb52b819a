/*
 * Builds a lookup from HomeTab ordinals to switch case numbers. UNKNOWN maps to 1, and every other
 * ordinal stays 0.
 */
package app.ui.carddetails;

import app.screens.HomeTab;

public abstract class UnknownStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HomeTab.values().length];
        try {
            mapping[HomeTab.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing from the enum at runtime
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
