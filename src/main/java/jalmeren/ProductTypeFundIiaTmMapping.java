/*
 * Builds a table indexed by ProductType ordinal that maps FUND to 1, IIA to 2 and TM to 3, so a
 * switch can branch on these small numbers. Any other constant keeps the default 0.
 */
package jalmeren;

import ru.telvoro.calvaro.domain.entity.ProductType;

// Ordinal lookup table for switches over ProductType.
public abstract class ProductTypeFundIiaTmMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductType.values().length];
        // NoSuchFieldError is caught so that if ProductType lacks this constant the table still
        // loads, and only this slot stays 0.
        try {
            mapping[ProductType.FUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.IIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.TM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
