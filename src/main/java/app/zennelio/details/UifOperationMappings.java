/*
 * Builds an int table indexed by OperationHistoryType ordinal, with UifBuy at 1, UifExchange at 2
 * and UifRedemption at 3.
 */
package app.zennelio.details;

import ru.telvoro.zennelio.data.network.dto.OperationHistoryType;

public abstract class UifOperationMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by all OperationHistoryType constants, so every type outside the
        // three listed, or any missing at runtime, reads as 0.
        int[] mapping = new int[OperationHistoryType.values().length];
        try {
            mapping[OperationHistoryType.UifBuy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.UifExchange.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.UifRedemption.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
