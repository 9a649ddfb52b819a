/*
 * Builds once, at class load, an int for each NotificationType ordinal so a switch can branch on
 * small fixed codes: SERVICE 1, MARKETING 2, TRANSACTION 3, UNKNOWN 4, and any other constant 0.
 */
package notificationhistory2;

import ru.telvoro.notificationhistoryv2.data.network.dto.NotificationHistoryDto;

public abstract class NotificationTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[NotificationHistoryDto.NotificationType.values().length];
        // Each entry catches NoSuchFieldError, so a constant absent at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            iArr[NotificationHistoryDto.NotificationType.SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationHistoryDto.NotificationType.MARKETING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationHistoryDto.NotificationType.TRANSACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[NotificationHistoryDto.NotificationType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
