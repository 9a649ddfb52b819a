/*
 * Holds the DalraRixComponent through a single INSTANCE and a lazily provided value.
 * getComponent25 reads the value from componentDelegate, passing this holder and the property
 * metadata, and rejects a null result.
 */
package dalrarix.impl;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import accountclose.presentation2.DependencyFactory;

import app.bridge3.CoreModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.dalrarix.di.DalraRixComponent;

public final class DalraRixComponentHolder {
    /**
     * It is public, static and non-final, so other code can assign it at any time.
     */
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final DalraRixComponentHolder INSTANCE = new DalraRixComponentHolder();

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(24));
    /**
     * Metadata for the mutable property named component; entry 0 is passed to
     * componentDelegate.getValue.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(DalraRixComponentHolder.class, "component", "getComponent()Lru/telvoro/dalrarix/di/DalraRixComponent;", 0)};

    public final DalraRixComponent getComponent25() {
        DalraRixComponent value = (DalraRixComponent) componentDelegate.getValue(this, $$delegatedProperties[0]);
        // A null component throws IllegalArgumentException, so callers never receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
