/*
 * Maps ProductModelType ordinals to switch indexes: BASIC_FULL to 1, BASIC_HALF_IF_POSSIBLE to 2.
 * Any other type stays 0.
 */
package app.pribebex;

import ru.telvoro.renraria.domain.entity.ProductModelType;

public abstract class ProductModelTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal has a slot. A constant missing at run
        // time only leaves its own slot at 0.
        int[] mapping = new int[ProductModelType.values().length];
        try {
            mapping[ProductModelType.BASIC_FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductModelType.BASIC_HALF_IF_POSSIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
