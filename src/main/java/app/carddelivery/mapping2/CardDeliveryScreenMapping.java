/*
 * Maps each TypeOpeningSearchAddressScreen ordinal to a fixed case number, 1 for BEFORE_MAP_SCREEN
 * and 2 for AFTER_MAP_SCREEN, so a switch over the enum can branch on integers.
 */
package app.carddelivery.mapping2;

import ru.telvoro.carddeliveryv2.presentation.model.TypeOpeningSearchAddressScreen;

public abstract class CardDeliveryScreenMapping  {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TypeOpeningSearchAddressScreen.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is ignored and that slot stays
        // 0.
        try {
            mapping[TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TypeOpeningSearchAddressScreen.AFTER_MAP_SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
