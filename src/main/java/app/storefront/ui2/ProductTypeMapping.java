/*
 * Class loading fills a table indexed by ProductType ordinal: FUND gives 1, IIA gives 2, TM gives
 * 3, and any other type gives 0.
 */
package app.storefront.ui2;

import ru.telvoro.calvaro.domain.entity.ProductType;

/* Maps ProductType ordinals to switch case indices. */
public abstract class ProductTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ProductType.values().length];
        try {
            // If a constant is absent at runtime, NoSuchFieldError is caught and its slot stays 0.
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
