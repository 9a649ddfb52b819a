/*
 * Builds a lookup from OperationLimitTypeEntity ordinal to branch number: TRANSFERS maps to 1,
 * SERVICE_PAYMENTS to 2 and UNKNOWN to 3, and any other constant keeps the array default of 0.
 */
package app.compose.zaldemex;

import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity;

// Maps OperationLimitTypeEntity ordinals to when-branch indices
public abstract class OperationLimitTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OperationLimitTypeEntity.values().length];
        // Each assignment is wrapped on its own, so if a constant is missing from the enum at run
        // time the NoSuchFieldError is swallowed and that slot stays 0 without stopping the
        // others.
        try {
            mapping[OperationLimitTypeEntity.TRANSFERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationLimitTypeEntity.SERVICE_PAYMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OperationLimitTypeEntity.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
