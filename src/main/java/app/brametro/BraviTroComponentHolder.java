/*
 * Holds one process-wide ZalviNixComponent behind a static singleton, built lazily on first read.
 * The static block sets up a property descriptor and a lazy delegate. The getter reads the
 * delegate with that descriptor and rejects a null result.
 */
package app.brametro;

import accountclose.presentation2.DependencyFactory;

import app.bridge3.CoreModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.zalvinix.di.ZalviNixComponent;

public final class BraviTroComponentHolder {
    public static CoreModuleDependenciesFactory dependencies;
    public static final KProperty[] properties;
    public static final BraviTroComponentHolder INSTANCE = new BraviTroComponentHolder();
    public static final LazyValue componentDelegate;

    static {
        // Reflective descriptor of the read-write property "zalviNixComponent"; the getter passes
        // it to the delegate as the property being read.
        KProperty mutableProperty = Utils2.mutableProperty(BraviTroComponentHolder.class, "zalviNixComponent", "getZalviNixComponent()Lru/telvoro/zalvinix/di/ZalviNixComponent;", 0);
        properties = new KProperty[]{mutableProperty};
        componentDelegate = RuntimeUtils.CornerSize(new DependencyFactory(29));
    }

    public final ZalviNixComponent getZalviNixComponent() {
        ZalviNixComponent component = (ZalviNixComponent) componentDelegate.getValue(this, properties[0]);
        // A null from the delegate becomes an IllegalArgumentException, so callers never receive
        // null.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
