/*
 * Fills a table, once at class load, that maps each NotificationType ordinal to a branch number
 * from 1 to 4.
 */
package app.notifications4;

import ru.telvoro.notificationhistoryv2.domain.entity.NotificationHistoryEntity;

// Maps notification types to switch branch indices.
public abstract class NotificationTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count at run time, so any constant not listed below keeps
        // the default 0.
        int[] mapping = new int[NotificationHistoryEntity.NotificationType.values().length];
        try {
            // Each lookup sits in its own try, so a constant absent at run time raises
            // NoSuchFieldError, which is swallowed, leaving that slot at 0 while later entries are
            // still filled.
            mapping[NotificationHistoryEntity.NotificationType.SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationHistoryEntity.NotificationType.MARKETING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationHistoryEntity.NotificationType.TRANSACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationHistoryEntity.NotificationType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
