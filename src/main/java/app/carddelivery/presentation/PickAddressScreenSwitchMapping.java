/*
 * Builds a one-time table from TypeOpeningPickAddressScreen ordinals to case numbers:
 * BEFORE_MAP_SCREEN is 1 and AFTER_MAP_SCREEN is 2. Constants that are absent at runtime, and
 * unassigned slots, stay 0.
 */
package app.carddelivery.presentation;

import ru.telvoro.carddelivery.common.presentation.model.TypeOpeningPickAddressScreen;

// Maps TypeOpeningPickAddressScreen ordinals to switch case indices.
public abstract class PickAddressScreenSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TypeOpeningPickAddressScreen.values().length];
        try {
            iArr[TypeOpeningPickAddressScreen.BEFORE_MAP_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TypeOpeningPickAddressScreen.AFTER_MAP_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
