/*
 * Builds an int table indexed by OperationHistoryStatusId ordinal, with Done at 1, Canceled at 2
 * and every other status at 0. A constant absent at runtime is skipped and stays 0.
 */
package app.zennelio.details;

import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId;

public abstract class OperationStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationHistoryStatusId.values().length];
        try {
            mapping[OperationHistoryStatusId.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryStatusId.Canceled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
