/*
 * Holds one shared Notification.Style.Custom built around StoreCallbackFunction(23), created once
 * at class load and returned unchanged by getDefaultStyle.
 */
package app.notification.style;

import ru.telvoro.notification.domain.entity.Notification;
import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction;

public abstract class NotificationStyles {

    public static final Notification.Style.Custom defaultStyle = new Notification.Style.Custom<>(
            new StoreCallbackFunction(23)
    );

    public static final Notification.Style.Custom getDefaultStyle() {
        return defaultStyle;
    }
}
