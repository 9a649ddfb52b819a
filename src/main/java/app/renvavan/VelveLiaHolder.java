/*
 * Supplies a VelveLiaComponent through componentDelegate. getVelveLiaV2Component passes the shared
 * instance and the single entry of delegatedProperties to getValue, and it rejects a null result.
 * All static fields are set during class initialization, which finishes before the static method
 * can run.
 */
package app.renvavan;

import app.info.Utils2;

import app.bridge3.ModuleProviderFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.velveliaV2.di.VelveLiaComponent;

import app.common4.RuntimeUtils;

import c2c.DependencyProvider;

import app.component2.LazyValue;

public final class VelveLiaHolder {

    /**
     * Has no initializer, so it stays null unless something assigns it.
     */
    public static ModuleProviderFactory component;

    public static final KProperty[] delegatedProperties = {
    		Utils2.mutableProperty(VelveLiaHolder.class, "engineeringWorksV2Component", "getVelveLiaV2Component()Lru/telvoro/velveliaV2/di/VelveLiaComponent;", 0)
    };

    public static final VelveLiaHolder instance = new VelveLiaHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(14));

    public static VelveLiaComponent getVelveLiaV2Component() {
        // Index 0 is the only descriptor and names velveLiaV2Component.
        KProperty property = delegatedProperties[0];
        VelveLiaComponent value = (VelveLiaComponent) componentDelegate.getValue(instance, property);
        // A null from the delegate becomes an IllegalArgumentException, so callers get either a
        // non-null component or an exception.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
