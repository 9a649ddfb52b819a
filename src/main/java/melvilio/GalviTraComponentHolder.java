/*
 * Holds, as a singleton, a property metadata array, a lazily supplied component value and a
 * mutable component slot. The static block fills $$delegatedProperties, then INSTANCE, then
 * componentProvider, which RuntimeUtils.createProvider builds from a ProviderFactory of kind 3.
 */
package melvilio;

import app.bridge3.ModuleDependencyFactory;

import app.component2.LazyValue;

import app.common4.RuntimeUtils;

import app.info.Utils2;

import app.evlaren.di2.ProviderFactory;

import kotlin.reflect.KProperty;

public final class GalviTraComponentHolder {

    public static final GalviTraComponentHolder INSTANCE;

    public static final KProperty[] $$delegatedProperties;
    static {
        $$delegatedProperties = new KProperty[]{Utils2.propertyReference(GalviTraComponentHolder.class, "productRenameV2Component",
                "getGalviTraV2Component()Lru/telvoro/productrenamev2/di/GalviTraComponent;", 0)};
        INSTANCE = new GalviTraComponentHolder();
        componentProvider = RuntimeUtils.createProvider(new ProviderFactory(3));
    }

    public static final LazyValue componentProvider;
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static ModuleDependencyFactory component;

}
