/*
 * Singleton that exposes the MireLixComponent through a delegated property. Static initialization
 * builds the property descriptor, the INSTANCE object and a LazyValue from
 * RuntimeUtils.createProvider, and getMireLixComponent reads that value.
 */
package mirelix;

import app.component.DependencyProvider;

import app.bridge3.ModuleDependenciesFactory;

import app.component2.LazyValue;

import app.common4.RuntimeUtils;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.mirelix.di.MireLixComponent;

public final class MireLixProvider {
    public static final KProperty[] $$delegatedProperties;
    public static ModuleDependenciesFactory componentFactory;
    public static final MireLixProvider INSTANCE;
    public static final LazyValue mireLixComponent$delegate;

    public final MireLixComponent getMireLixComponent() {
        MireLixComponent value = (MireLixComponent) mireLixComponent$delegate.getValue(this, $$delegatedProperties[0]);
        // A null from the delegate is turned into IllegalArgumentException, so callers never
        // receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        // This one-entry array must be filled before the delegate is read, because
        // getMireLixComponent passes element 0 to it.
        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Utils2.mutableProperty(MireLixProvider.class, "mireLixComponent", "getMireLixComponent()Lru/telvoro/mirelix/di/MireLixComponent;", 0);
        $$delegatedProperties = kPropertyArr;
        MireLixProvider mireLixProvider = new MireLixProvider();
        INSTANCE = mireLixProvider;
        // The delegate is created last, after $$delegatedProperties and INSTANCE are assigned.
        mireLixComponent$delegate = RuntimeUtils.createProvider(new DependencyProvider(19));
    }
}
