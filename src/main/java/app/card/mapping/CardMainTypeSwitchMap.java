/*
 * Maps CardMainType ordinals to case numbers, SUPPLEMENTARY to 1 and MAIN to 2; any other
 * constant, or one missing at runtime, stays 0.
 */
package app.card.mapping;

import ru.telvoro.businessmodel.card.CardMainType;

public abstract class CardMainTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CardMainType.values().length];
        try {
            mapping[CardMainType.SUPPLEMENTARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardMainType.MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
