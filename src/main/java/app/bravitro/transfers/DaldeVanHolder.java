/*
 * Process-wide singleton that hands out a DaldeVanComponent through a delegate. The static
 * initializer builds the single instance, a one-element property array describing the component
 * accessor, and a LazyValue from RuntimeUtils.createProvider wrapping a ComponentProvider.
 * getDaldeVanComponent2 reads that delegate with the stored property and rejects a null result.
 */
package app.bravitro.transfers;

import app.bridge3.CoreModuleDependenciesFactory;

import app.cq.ComponentProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.daldevan.di.DaldeVanComponent;

public final class DaldeVanHolder {
    public static final DaldeVanHolder INSTANCE;
    public static CoreModuleDependenciesFactory componentHolder;
    public static final LazyValue componentDelegate;
    public static final KProperty[] properties;

    static {
        DaldeVanHolder holder = new DaldeVanHolder();
        INSTANCE = holder;
        KProperty[] kPropertyArr = new KProperty[1];
        // This entry is the property key that getDaldeVanComponent2 passes to getValue; the getter
        // reads index 0, so this slot must be filled here before any read.
        kPropertyArr[0] = Utils2.mutableProperty(
                DaldeVanHolder.class,
                "daldeVanComponent",
                "getDaldeVanComponent()Lru/telvoro/daldevan/di/DaldeVanComponent;",
                0
        );
        properties = kPropertyArr;
        LazyValue componentProvider = RuntimeUtils.createProvider(new ComponentProvider(24));
        componentDelegate = componentProvider;
    }

    public final DaldeVanComponent getDaldeVanComponent2() {
        KProperty property = properties[0];
        DaldeVanComponent value = (DaldeVanComponent) componentDelegate.getValue(this, property);
        // A null from the delegate becomes IllegalArgumentException, so callers get either a
        // non-null component or an exception.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            return value;
        }
    }
}
