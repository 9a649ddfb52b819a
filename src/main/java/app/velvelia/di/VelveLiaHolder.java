/*
 * Holds one shared instance plus two static hooks: a mutable velveLiaComponent slot and
 * componentLazy, a provider created once in the static initializer from ProviderFactory(27).
 */
package app.velvelia.di;

import app.bridge3.ServiceModuleFactory;

import kotlin.reflect.KProperty;

import app.evlaren.di2.ProviderFactory;

import reflection.PropertyReferences;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

public final class VelveLiaHolder {
    public static final VelveLiaHolder INSTANCE = new VelveLiaHolder();

    public static final LazyValue componentLazy;

    public static ServiceModuleFactory velveLiaComponent;

    public static final KProperty[] propertyDescriptors;

    static {
        // Reflective descriptor of the velveLiaComponent property
        KProperty[] descriptors = {PropertyReferences.mutableProperty(VelveLiaHolder.class, "velveLiaComponent", "getVelveLiaComponent()Lru/telvoro/velvelia/di/VelveLiaComponent;", 0)};
        propertyDescriptors = descriptors;
        // Created after propertyDescriptors in the same static block, and after INSTANCE, which is
        // initialized first as the earliest static declaration.
        componentLazy = RuntimeUtils.createProvider(new ProviderFactory(27));
    }
}
