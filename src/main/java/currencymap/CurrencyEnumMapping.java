/*
 * Builds a table from each Currency.Name ordinal to a switch index: USD 1, EUR 2, RUR 3 and RUB 4.
 * Every other constant keeps the array default of 0.
 */
package currencymap;

import ru.telvoro.businessmodel.currency.Currency;

public abstract class CurrencyEnumMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Currency.Name.values().length];
        // Each entry has its own try, so a constant missing at runtime raises NoSuchFieldError
        // only for itself. That slot stays 0 and the other entries are still filled.
        try {
            mapping[Currency.Name.USD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Currency.Name.EUR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Currency.Name.RUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Currency.Name.RUB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
