/*
 * Builds, once at class load, a table from each navigation tab's ordinal to a case number: CHAT 1,
 * MORE 2, PAYMENTS 3, and any other tab 0.
 */
package app.bottomnav.internal;

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams;

public abstract class NavigationTabMapping {
    // Maps tab ordinals to the case numbers used in switches over tabs.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BottomNavParams.NavigationTab.values().length];
        try {
            // If this constant is absent from the enum at run time, reading it throws
            // NoSuchFieldError and only this slot stays 0.
            mapping[BottomNavParams.NavigationTab.CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BottomNavParams.NavigationTab.MORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BottomNavParams.NavigationTab.PAYMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
