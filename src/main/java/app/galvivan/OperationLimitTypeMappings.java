/*
 * Builds, once when the class loads, two tables from enum ordinals to switch indices. Operation
 * types map to TRANSFERS 1, SERVICE_PAYMENTS 2, UNKNOWN 3. Period types map to MONTHLY 1, DAILY 2,
 * UNKNOWN 3.
 */
package app.galvivan;

import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity;
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity;

public abstract class OperationLimitTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] operationMapping = new int[OperationLimitTypeEntity.values().length];
        try {
            operationMapping[OperationLimitTypeEntity.TRANSFERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationLimitTypeEntity.SERVICE_PAYMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationMapping[OperationLimitTypeEntity.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = operationMapping;
        // The period order here is the reverse of LimitTypeMappings, so index 1 means MONTHLY here
        // but DAILY there; an index from one table cannot be read against the other.
        int[] periodMapping = new int[PeriodLimitTypeEntity.values().length];
        try {
            periodMapping[PeriodLimitTypeEntity.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodMapping[PeriodLimitTypeEntity.DAILY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodMapping[PeriodLimitTypeEntity.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = periodMapping;
    }
}
