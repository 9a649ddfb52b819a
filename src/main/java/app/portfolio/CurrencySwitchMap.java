/*
 * Builds once, at class load, an array indexed by Currency.Name ordinal: RUB maps to 1, RUR to 2,
 * USD to 3 and EUR to 4, and every other name to 0.
 */
package app.portfolio;

import ru.telvoro.businessmodel.currency.Currency;

// Maps Currency.Name ordinals to the case numbers used by switches over the currency name.
public abstract class CurrencySwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Currency.Name.values().length];
        // Each entry has its own NoSuchFieldError guard. If one constant is absent from the enum
        // at run time, only that entry stays 0 and class initialisation still completes.
        try {
            mapping[Currency.Name.RUB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.RUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.USD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.EUR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
