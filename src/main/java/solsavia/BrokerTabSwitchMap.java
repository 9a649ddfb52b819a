/*
 * Maps BrokerTabType ordinals to branch numbers once at class load, PORTFOLIO to 1 and QUOTES to
 * 2. Other constants stay at 0.
 */
package solsavia;

import ru.telvoro.brokerromainscreen.presentation.model.BrokerTabType;

/**
 * Таблица соответствия ordinal → ветка when для {@link BrokerTabType}.
 */
public abstract class BrokerTabSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal is a valid index into the array.
        int[] mapping = new int[BrokerTabType.values().length];
        try {
            mapping[BrokerTabType.PORTFOLIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrokerTabType.QUOTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
