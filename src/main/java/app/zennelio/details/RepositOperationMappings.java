/*
 * Builds an int table indexed by OperationHistoryType ordinal, with RepositDisable at 1,
 * RepositEnable at 2 and all other types at 0. A constant absent at runtime stays 0.
 */
package app.zennelio.details;

import ru.telvoro.zennelio.data.network.dto.OperationHistoryType;

public abstract class RepositOperationMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationHistoryType.values().length];
        try {
            mapping[OperationHistoryType.RepositDisable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationHistoryType.RepositEnable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
