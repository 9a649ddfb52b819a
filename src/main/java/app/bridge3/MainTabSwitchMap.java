/*
 * Builds at class load a table from TabType ordinal to branch number, with MAIN at 1, TRANSACTIONS
 * at 2 and every other tab at 0.
 */
package app.bridge3;

import app.tabs.TabType;

// Maps tab type ordinals to when-branch indices.
public abstract class MainTabSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] tabMapping = new int[TabType.values().length];
        try {
            tabMapping[TabType.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            tabMapping[TabType.TRANSACTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = tabMapping;
    }
}
