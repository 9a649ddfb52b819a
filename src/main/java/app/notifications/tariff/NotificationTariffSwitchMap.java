/*
 * Builds a table once, at class load, from each NotificationsTariffType ordinal to a case number:
 * PUSH gives 1, SMS_PUSH gives 2 and SMS gives 3. If one of these constants is missing at run
 * time, the NoSuchFieldError is caught and its slot keeps 0, as does any ordinal with no entry.
 */
package app.notifications.tariff;

import ru.telvoro.evbeto.presentation.model.NotificationsTariffType;

public abstract class NotificationTariffSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int sz = NotificationsTariffType.values().length;
        int[] mapping = new int[sz];
        try {
            mapping[NotificationsTariffType.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotificationsTariffType.SMS_PUSH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotificationsTariffType.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
