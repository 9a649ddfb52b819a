/*
 * Builds a table indexed by ProductType ordinal that maps FUND to 1, TM to 2 and IIA to 3. The
 * constants are the same as ProductTypeFundIiaTmMapping but numbered differently, so the two
 * tables are not interchangeable.
 */
package jalmeren;

import ru.telvoro.calvaro.domain.entity.ProductType;

// Ordinal lookup table for switches over ProductType.
public abstract class ProductTypeFundTmIiaMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductType.values().length];
        // Each entry sits in its own try so a ProductType missing this constant leaves only its
        // slot at 0 instead of failing class loading.
        try {
            mapping[ProductType.FUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.TM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.IIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
