/*
 * Builds two lookup tables from enum ordinals to case numbers, filled once in the static
 * initializer. $EnumSwitchMapping$0 maps PeriodLimitTypeEntity DAILY, MONTHLY and UNKNOWN to 1, 2
 * and 3. $EnumSwitchMapping$1 maps OperationLimitTypeEntity TRANSFERS, SERVICE_PAYMENTS and
 * UNKNOWN to 1, 2 and 3. Any other constant keeps 0.
 */
package app.velvilin;

import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity;
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity;

public abstract class LimitTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[PeriodLimitTypeEntity.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time leaves only
            // its slot at 0 and the rest are still filled.
            iArr[PeriodLimitTypeEntity.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PeriodLimitTypeEntity.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PeriodLimitTypeEntity.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[OperationLimitTypeEntity.values().length];
        try {
            iArr2[OperationLimitTypeEntity.TRANSFERS.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[OperationLimitTypeEntity.SERVICE_PAYMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[OperationLimitTypeEntity.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
