/*
 * Holds a static lazy provider for the notifications-permission component, built from
 * DependencyFactory(2). One KProperty names the getNotificationsPermissionComponent getter and
 * serves as the key for the delegate.
 */
package notificationspermission;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

public final class NotificationsPermissionHolder {
    public static ModuleFactory component;
    public static final KProperty[] properties = {Utils2.mutableProperty(NotificationsPermissionHolder.class, "notificationsPermissionComponent", "getNotificationsPermissionComponent()Lru/telvoro/notificationspermission/di/NotificationsPermissionComponent;", 0)};
    public static final NotificationsPermissionHolder instance = new NotificationsPermissionHolder();
    /**
     * Passes 2 to DependencyFactory, where TalsaRaComponentHolder passes 3.
     */
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(2));
}
