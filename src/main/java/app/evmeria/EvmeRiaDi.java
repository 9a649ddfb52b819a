/*
 * Holds a static component slot for this module and, at class load, fills a one-element property
 * descriptor array for the component field, creates the single instance and builds a lazy value
 * from a dependency factory.
 */
package app.evmeria;

import app.bridge3.ModuleProviderFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

public final class EvmeRiaDi {
    /**
     * Starts null; nothing in this class assigns it.
     */
    public static ModuleProviderFactory component;
    public static final KProperty[] delegatedProperties;
    public static final EvmeRiaDi INSTANCE;
    public static final LazyValue componentLazy;

    static {
        Class owner = EvmeRiaDi.class;
        KProperty[] properties = {Utils2.mutableProperty(owner, "component", "getComponent()Lru/telvoro/evmeria/di/EvmeRiaComponent;", 0)};
        delegatedProperties = properties;
        INSTANCE = new EvmeRiaDi();
        componentLazy = RuntimeUtils.createProvider(new FenleLioDependencyFactory(21));
    }
}
