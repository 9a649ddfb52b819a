/*
 * Builds two tables, once when the class loads, that turn enum ordinals into small switch indices.
 * The first is for period limit types: DAILY 1, MONTHLY 2, UNKNOWN 3. The second is for operation
 * limit types: TRANSFERS 1, SERVICE_PAYMENTS 2, UNKNOWN 3.
 */
package app.galvivan;

import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity;
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity;

public abstract class LimitTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by the enum's constant count at run time, so a constant not assigned
        // below keeps 0 and matches none of the indices 1 to 3.
        int[] periodMapping = new int[PeriodLimitTypeEntity.values().length];
        // Each assignment is guarded: if the constant is missing at run time, the NoSuchFieldError
        // is swallowed and its slot stays 0, so class loading does not fail.
        try {
            periodMapping[PeriodLimitTypeEntity.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodMapping[PeriodLimitTypeEntity.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodMapping[PeriodLimitTypeEntity.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = periodMapping;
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
        $EnumSwitchMapping$1 = operationMapping;
    }
}
