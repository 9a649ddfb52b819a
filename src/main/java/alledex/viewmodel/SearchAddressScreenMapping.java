/*
 * Builds a table once, when the class loads, indexed by TypeOpeningSearchAddressScreen ordinal.
 * BEFORE_MAP_SCREEN maps to 1 and AFTER_MAP_SCREEN to 2, and any other slot stays 0.
 */
package alledex.viewmodel;

import ru.telvoro.alledex.presentation.model.TypeOpeningSearchAddressScreen;

// Ordinal-to-branch table for a when over TypeOpeningSearchAddressScreen.
public abstract class SearchAddressScreenMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TypeOpeningSearchAddressScreen.values().length];
        // Each store sits in its own try, so a constant that is absent at run time leaves its slot
        // 0 instead of failing the class.
        try {
            mapping[TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeOpeningSearchAddressScreen.AFTER_MAP_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
