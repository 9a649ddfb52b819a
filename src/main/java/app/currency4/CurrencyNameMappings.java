/*
 * Maps Currency.Name ordinals to case numbers: RUR gets 1, and every other name stays 0.
 */
package app.currency4;

import ru.telvoro.businessmodel.currency.Currency;

public abstract class CurrencyNameMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[Currency.Name.values().length];
        try {
            is[Currency.Name.RUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
