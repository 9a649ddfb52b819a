/*
 * Maps CashOrderCurrency ordinals to switch case numbers: USD to 1, EUR to 2, and every other
 * constant to 0.
 */
package app.cashorder;

import ru.telvoro.cashorder.presentation.model.CashOrderCurrency;

public abstract class CashOrderCurrencyMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CashOrderCurrency.values().length];
        // If a constant is missing at run time, its slot stays 0 instead of failing class
        // initialization.
        try {
            mapping[CashOrderCurrency.USD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CashOrderCurrency.EUR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
