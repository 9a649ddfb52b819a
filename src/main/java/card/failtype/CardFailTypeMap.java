/*
 * Builds a switch table per FailType ordinal. FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED maps to 1 and
 * every other constant stays 0. A constant missing at runtime is skipped.
 */
package card.failtype;

import ru.telvoro.garronia.domain.entity.common.FailType;

public abstract class CardFailTypeMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[FailType.values().length];
        try {
            iArr[FailType.FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
