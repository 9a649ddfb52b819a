/*
 * Gives process-wide access to the SynoNiaComponent. A single holder instance reads the component
 * through a LazyValue built from a DependencyFactory, and passes a Kotlin property descriptor that
 * names the accessor.
 */
package app.norrator.impl;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import accountclose.presentation2.DependencyFactory;

import app.bridge3.ModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.synonia.di.SynoNiaComponent;

public final class SynoNiaComponentHolder {
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final KProperty[] properties = {
        Utils2.mutableProperty(SynoNiaComponentHolder.class, "component",
        "getComponent()Lru/telvoro/synonia/di/SynoNiaComponent;", 0)
    };
    public static final SynoNiaComponentHolder instance = new SynoNiaComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(13));

    public final SynoNiaComponent getComponent() {
        // The descriptor at index 0 is the only one, and it is passed to the delegate together
        // with this holder.
        KProperty property = properties[0];
        SynoNiaComponent component = (SynoNiaComponent) componentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException, so getComponent never
        // returns null.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
