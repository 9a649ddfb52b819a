/*
 * Keeps lazily created DI components in static fields. Three LazyValue providers, each made by
 * RuntimeUtils.createProvider from a DependencyProvider, are paired with matching entries in
 * delegatedProperties. getNorviRoComponent resolves the first lazy against the shared instance and
 * the first property descriptor, and it never returns null.
 */
package norviro;

import app.bridge3.ModuleDependenciesSwitch;

import app.torratix.DependencyProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.lantato.di.NorviRoComponent;

public final class NorviRoHolder {

    public static ModuleDependenciesSwitch componentRef;
    /**
     * Entry order is relied on: getNorviRoComponent passes entry 0 together with
     * norviRoComponentLazy, so reordering the array changes which descriptor that lazy receives.
     */
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(NorviRoHolder.class, "norviRoComponent", "getNorviRoComponent()Lru/telvoro/lantato/di/NorviRoComponent;", 0), Utils2.mutableProperty(NorviRoHolder.class, "inputComponent", "getInputComponent()Lru/telvoro/lantato/di/InputModelComponent;", 0), Utils2.mutableProperty(NorviRoHolder.class, "itemChooserComponent", "getItemChooserComponent()Lru/telvoro/lantato/di/ItemChooserComponent;", 0)};
    public static final NorviRoHolder instance = new NorviRoHolder();
    public static final LazyValue norviRoComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(2));
    public static final LazyValue inputComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(3));
    public static final LazyValue itemChooserComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(4));

    public final NorviRoComponent getNorviRoComponent() {
        KProperty p = delegatedProperties[0];
        NorviRoComponent value = (NorviRoComponent) norviRoComponentLazy.getValue(this, p);
        // A null result raises IllegalArgumentException instead of being returned, so callers get
        // either a component or an exception.
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("Required value was null.");
    }
}
