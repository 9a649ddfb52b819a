/*
 * Turns Currency.Name ordinals into switch case numbers: RUR is 1, RUB is 2, USD is 3, and other
 * names are 0. Each entry sits in its own try, so a constant missing at run time is skipped.
 */
package app.currency.calc;

import ru.telvoro.businessmodel.currency.Currency;

/** Ordinal lookup table for switches over {@link Currency.Name}. */
public abstract class CurrencyNameMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Currency.Name.values().length];
        try {
            mapping[Currency.Name.RUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.RUB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.USD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
