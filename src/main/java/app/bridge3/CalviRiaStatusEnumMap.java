/*
 * Maps each status constant's ordinal to a case number: TEMPORARY_BLOCKED 1, ACTIVE 2, BLOCKED 3,
 * CLOSED 4, READY_TO_ACTIVATE 5. The case numbers come from these assignments, and any constant
 * not listed reads 0.
 */
package app.bridge3;

import ru.telvoro.calviria.domain.entity.CalviRiaEntity;

public abstract class CalviRiaStatusEnumMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CalviRiaEntity.CalviRiaStatus.values().length];
        iArr[CalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED.ordinal()] = 1;
        iArr[CalviRiaEntity.CalviRiaStatus.ACTIVE.ordinal()] = 2;
        iArr[CalviRiaEntity.CalviRiaStatus.BLOCKED.ordinal()] = 3;
        iArr[CalviRiaEntity.CalviRiaStatus.CLOSED.ordinal()] = 4;
        iArr[CalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE.ordinal()] = 5;
        $EnumSwitchMapping$0 = iArr;
    }
}
