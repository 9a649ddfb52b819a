/*
 * Builds two int tables once, at class initialization, indexed by enum ordinal, so a switch can
 * branch on small fixed case numbers. $EnumSwitchMapping$0 maps IN_PROGRESS, READY and CLOSED to 1
 * to 3. $EnumSwitchMapping$1 maps DEADLINE, POLICE, INFORMING and UNKNOWN to 1 to 4.
 */
package app.appeals.mapper;

import ru.telvoro.appeals.domain.entity.AppealDetailsEntity;
import ru.telvoro.appeals.domain.entity.AppealStatusTypeEntity;

// Ordinal lookup tables for switches over appeal statuses and message types.
public abstract class AppealEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length, so any constant not assigned below keeps the default 0, which
        // is never one of the case numbers.
        int[] statusMapping = new int[AppealStatusTypeEntity.values().length];
        // Each assignment has its own try block, so a constant missing at run time raises
        // NoSuchFieldError for just that slot, which stays 0 while the rest still fill.
        try {
            statusMapping[AppealStatusTypeEntity.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[AppealStatusTypeEntity.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[AppealStatusTypeEntity.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        int[] messageTypeMapping = new int[AppealDetailsEntity.MessageTypeEntity.values().length];
        try {
            messageTypeMapping[AppealDetailsEntity.MessageTypeEntity.DEADLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypeMapping[AppealDetailsEntity.MessageTypeEntity.POLICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypeMapping[AppealDetailsEntity.MessageTypeEntity.INFORMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypeMapping[AppealDetailsEntity.MessageTypeEntity.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = messageTypeMapping;
    }
}
