/*
 * Serves one shared instance that hands out two dependency components, each produced lazily by a
 * LazyValue that RuntimeUtils.createProvider builds around a numbered ProviderFactory. Each getter
 * asks its delegate for the value, passing this instance and the matching KProperty from
 * delegatedProperties. It turns a null result into an IllegalArgumentException, so callers receive
 * either a non-null component or an exception.
 */
package app.legacy;

import app.bridge3.ModuleProviderFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import app.evlaren.di2.ProviderFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.rmobile.di.component.LegacyAppComponent;
import ru.telvoro.rmobile.di.component.LegacyUserComponent;

/** LegacyComponents */
public final class LegacyComponents {
    public static ModuleProviderFactory legacyScope;

    /**
     * Index 0 describes the app component property and index 1 the user component property; the
     * getters depend on this order when they pass an entry to their delegate.
     */
    public static final KProperty[] delegatedProperties = {
        Utils2.mutableProperty(
                LegacyComponents.class,
                "legacyAppComponent",
                "getLegacyAppComponent()Lru/telvoro/rmobile/di/component/LegacyAppComponent;",
                0),
        Utils2.mutableProperty(
                LegacyComponents.class,
                "legacyUserComponent",
                "getLegacyUserComponent()Lru/telvoro/rmobile/di/component/LegacyUserComponent;",
                0)
    };

    public static final LegacyComponents INSTANCE = new LegacyComponents();

    public static final LazyValue<LegacyAppComponent> legacyAppComponentDelegate =
            RuntimeUtils.createProvider(new ProviderFactory(28));
    public static final LazyValue<LegacyUserComponent> legacyUserComponentDelegate =
            RuntimeUtils.createProvider(new ProviderFactory(29));

    public final LegacyAppComponent getLegacyAppComponent() {
        LegacyAppComponent value = legacyAppComponentDelegate.getValue(this, delegatedProperties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final LegacyUserComponent getLegacyUserComponent2() {
        LegacyUserComponent value = legacyUserComponentDelegate.getValue(this, delegatedProperties[1]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
