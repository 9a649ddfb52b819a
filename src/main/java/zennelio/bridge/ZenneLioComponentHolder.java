/*
 * Exposes a single component through a delegate created at class initialization and reached via
 * the static instance. Static fields initialize in order: the property array, then the instance,
 * then the delegate.
 */
package zennelio.bridge;

import app.bridge3.ModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.di.providers.ServiceProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.zennelio.di.ZenneLioComponent;

public final class ZenneLioComponentHolder {
    public static final KProperty[] componentProperties;
    public static final ZenneLioComponentHolder instance;
    public static ModuleDependenciesFactory cachedComponent;
    public static final LazyValue componentDelegate;

    static {
        componentProperties = new KProperty[]{Utils2.mutableProperty(ZenneLioComponentHolder.class, "component", "getComponent()Lru/telvoro/zennelio/di/ZenneLioComponent;", 0)};
        instance = new ZenneLioComponentHolder();
        componentDelegate = RuntimeUtils.createProvider(new ServiceProvider(20));
    }

    public final ZenneLioComponent getComponent() {
        // The first and only entry of the array describes the component property handed to the
        // delegate.
        KProperty property = ZenneLioComponentHolder.componentProperties[0];
        ZenneLioComponent component = (ZenneLioComponent)ZenneLioComponentHolder.componentDelegate.getValue(this, property);
        if(component == null) {
            // A null from the delegate becomes an IllegalArgumentException, so callers never
            // receive null.
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
