/*
 * Maps each UncompletedStatus ordinal to a switch label (PROCESSING 1, SERVICE_ERROR 2,
 * BUSINESS_ERROR 3); any constant not listed keeps 0.
 */
package app.mapping.brilavik;

import ru.telvoro.brilavik.domain.entity.UncompletedStatus;

public abstract class UncompletedStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[UncompletedStatus.values().length];
        iArr[UncompletedStatus.PROCESSING.ordinal()] = 1;
        iArr[UncompletedStatus.SERVICE_ERROR.ordinal()] = 2;
        iArr[UncompletedStatus.BUSINESS_ERROR.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
