/*
 * Exposes a single PelriDorComponent through a delegate made by RuntimeUtils.createProvider from
 * ProviderFactory(23). Each read hands the delegate this holder and a property reference that
 * describes pelriDorComponent. The getter throws IllegalArgumentException instead of returning
 * null.
 */
package app.pelridor.di;

import ru.telvoro.pelridor.di.PelriDorComponent;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.bridge3.ServiceModuleFactory;

import app.evlaren.di2.ProviderFactory;

import reflection.PropertyReferences;

import app.common4.RuntimeUtils;

public final class PelriDorComponentHolder {
    public static ServiceModuleFactory pelriDorComponentOverride;
    /**
     * The array holds exactly one reference, read at index 0; its name and descriptor identify the
     * property the delegate is asked for.
     */
    public static final KProperty[] pelriDorComponentProperties = {PropertyReferences.mutableProperty(PelriDorComponentHolder.class, "pelriDorComponent", "getPelriDorComponent()Lru/telvoro/pelridor/di/PelriDorComponent;", 0)};
    public static final PelriDorComponentHolder INSTANCE = new PelriDorComponentHolder();
    public static final LazyValue pelriDorComponentDelegate = RuntimeUtils.createProvider(new ProviderFactory(23));

    public final PelriDorComponent getPelriDorComponent() {
        PelriDorComponent component = (PelriDorComponent) pelriDorComponentDelegate.getValue(this, pelriDorComponentProperties[0]);
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }
}
