/*
 * Supplies notifications-permission shared dependencies as a new AppActionsBridge built with 10 on
 * every call.
 */
package app.bridge3;

import ru.telvoro.notificationspermission.NotificationsPermissionDependencies;

public final class NotificationsPermissionWiring implements NotificationsPermissionDependencies {

    @Override
    public final AppActionsBridge getSharedDependencies() {
        return new AppActionsBridge(10);
    }
}
