/*
 * Keeps process-wide state for a notification history component: a one-element array of property
 * metadata, a singleton INSTANCE, a lazily created provider and a mutable component field. The
 * static block fills these in order at class load, and it builds the provider from a
 * ComponentFactoryLambda given 15.
 */
package notificationhistory;

import app.bridge3.ServiceModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import factories.ComponentFactoryLambda;

import kotlin.reflect.KProperty;

public final class NotificationHistoryV2Holder {

    public static final KProperty<Object>[] delegates;
    public static final NotificationHistoryV2Holder INSTANCE;

    public static final LazyValue lazyComponent;

    /**
     * This field is static and not final, so any code can replace it; it starts as null.
     */
    public static ServiceModuleFactory component;

    static {
        delegates = new KProperty[]{Utils2.mutableProperty(NotificationHistoryV2Holder.class, "notificationHistoryV2Component", "getNotificationHistoryV2Component()Lru/telvoro/notificationhistoryv2/di/NotificationHistoryV2Component;", 0)};
        INSTANCE = new NotificationHistoryV2Holder();
        lazyComponent = RuntimeUtils.createProvider(new ComponentFactoryLambda(15));
    }
}
