/*
 * Builds a table from each BrasaVoStatus ordinal to a case number: OPENING 1, CLOSED 2, NOT_OPENED
 * 3, PART_OPENED 4, and 0 for any other status.
 */
package app.brasavo.ui;

import ru.telvoro.jalraria.domain.entity.BrasaVoStatus;

public abstract class BrasaVoStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BrasaVoStatus.values().length];
        // Each store has its own try, so a constant missing from the enum at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iArr[BrasaVoStatus.OPENING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BrasaVoStatus.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BrasaVoStatus.NOT_OPENED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BrasaVoStatus.PART_OPENED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
