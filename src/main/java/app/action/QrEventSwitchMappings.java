/*
 * Maps QrDetectEntity.EventType ordinals to case numbers, OPEN_URL to 1 and SCAN_URL to 2; any
 * other event type keeps 0.
 */
package app.action;

import ru.telvoro.qrscanner.domain.entity.QrDetectEntity;

public abstract class QrEventSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] arrayOfInt = new int[QrDetectEntity.EventType.values().length];
        arrayOfInt[QrDetectEntity.EventType.OPEN_URL.ordinal()] = 1;
        arrayOfInt[QrDetectEntity.EventType.SCAN_URL.ordinal()] = 2;
        $EnumSwitchMapping$0 = arrayOfInt;
    }
}
