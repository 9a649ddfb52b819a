/*
 * Maps Currency.Name ordinals to switch indexes: USD to 1, EUR to 2, RUR to 3, RUB to 4. Every
 * other name stays 0.
 */
package app.currency3;

import ru.telvoro.businessmodel.currency.Currency;

public abstract class CurrencyNameMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each assignment has its own try block. A constant missing at run time then leaves only
        // its own slot at 0, and the other slots are still filled.
        int[] mapping = new int[Currency.Name.values().length];
        try {
            mapping[Currency.Name.USD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.EUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.RUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.RUB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
