/*
 * Singleton holding a lazily created component in a static delegate, read through getComponent
 * with the property reference kept in $$delegatedProperties. getComponent rejects a null result
 * with an exception instead of returning it.
 */
package app.zenrorix;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesFactory;
import reflection.PropertyReferences;
import app.component2.LazyValue;
import outline.ComponentFactory;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.gartero.di.GarteRoComponent;

public final class GarteRoComponentHolder {

    /**
     * Mutable static with no initializer here, so it stays null until something assigns it.
     */
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final GarteRoComponentHolder INSTANCE = new GarteRoComponentHolder();
    public static final KProperty[] $$delegatedProperties = {PropertyReferences.mutableProperty(GarteRoComponentHolder.class, "component", "getComponent()Lru/telvoro/gartero/di/GarteRoComponent;", 0)};

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory(23));

    public final GarteRoComponent getComponent() {
        LazyValue lazyValue = componentDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        GarteRoComponent component = (GarteRoComponent) lazyValue.getValue(this, kProperty);
        // A null from the delegate throws IllegalArgumentException, so callers get either a
        // component or an exception, never null.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
