package app.mapping;

import ru.telvoro.businessmodel.currency.Currency;

/* Maps Currency.Name ordinals to the case numbers used by switches over currency names. */
public abstract class CurrencyNameSwitchMap {
    /**
     * Indexed by ordinal; names not listed keep 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[Currency.Name.values().length];
        // A name absent at runtime is skipped, not fatal.
        try {
            ordinals[Currency.Name.USD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Currency.Name.EUR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = ordinals;
    }
}
