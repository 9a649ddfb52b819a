/*
 * Maps HistoryIconType ordinals to case numbers URL 1, DS 2, INITIALS 3 and UNKNOWN 4 for switch
 * statements.
 */
package app.bridge3;

import ru.telvoro.businessmodel.history.HistoryIconType;

public abstract class HistoryIconSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each entry is filled in its own try block, so a constant missing at run time leaves only
        // its own slot at 0 and the others stay filled.
        int[] iArr = new int[HistoryIconType.values().length];
        try {
            iArr[HistoryIconType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HistoryIconType.DS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[HistoryIconType.INITIALS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[HistoryIconType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
