/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * capitalization type and interest accrual period.
 */
package app.viewbinding2;

import ru.telvoro.telratec.domain.entity.CapitalizationType;
import ru.telvoro.telratec.domain.entity.InterestAccrualPeriod;

public abstract class EnumMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sizing by values() gives each ordinal a slot; constants not listed keep 0, which matches
        // no case.
        int[] iArr = new int[CapitalizationType.values().length];
        // Catching NoSuchFieldError leaves the slot at 0 when a constant is absent at run time,
        // instead of failing class initialization.
        try {
            iArr[CapitalizationType.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CapitalizationType.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CapitalizationType.OPTIONAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[InterestAccrualPeriod.values().length];
        try {
            iArr2[InterestAccrualPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[InterestAccrualPeriod.MATURITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
