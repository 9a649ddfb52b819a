/*
 * Builds a table once, at class initialization, from DynamicUiNotificationStyle ordinals to switch
 * case numbers: INFO is 1, SUCCESS 2 and ERROR 3.
 */
package app.dynamicui;

import ru.telvoro.soldetra.domain.entity.DynamicUiNotificationException;

public abstract class NotificationStyleMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to switch cases; constants missing at runtime are skipped
    static {
        // The array is as long as values(), so any style not listed keeps 0 and reaches a switch's
        // default branch.
        int[] styleMapping = new int[DynamicUiNotificationException.DynamicUiNotificationStyle.values().length];
        try {
            styleMapping[DynamicUiNotificationException.DynamicUiNotificationStyle.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMapping[DynamicUiNotificationException.DynamicUiNotificationStyle.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMapping[DynamicUiNotificationException.DynamicUiNotificationStyle.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = styleMapping;
    }
}
