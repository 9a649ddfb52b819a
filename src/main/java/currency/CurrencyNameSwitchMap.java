/*
 * Builds a lookup from Currency.Name ordinal to a small case number that switch statements over
 * that enum can use.
 */
package currency;

import ru.telvoro.businessmodel.currency.Currency;

public abstract class CurrencyNameSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum when the class loads. Constants not listed below keep the default 0,
        // which differs from every assigned number from 1 to 8.
        int[] mapping = new int[Currency.Name.values().length];
        // Each lookup is guarded because NoSuchFieldError is thrown when the constant is absent
        // from the runtime enum. That entry is then skipped instead of failing class
        // initialization.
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
        try {
            mapping[Currency.Name.GBP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.CHF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.JPY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Currency.Name.CNY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
