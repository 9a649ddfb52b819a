/*
 * Static holder for the location component: a mutable static field for the component, a KProperty
 * describing a mutable locationComponent property, the singleton instance, and a lazily created
 * provider built from a DependencyProvider.
 */
package app.location2;

import app.bridge3.ModuleProviderFactory;

import app.info.Utils2;

import app.common4.RuntimeUtils;

import app.component.DependencyProvider;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

public final class LocationComponentHolder {
    public static ModuleProviderFactory component;

    public static final KProperty[] properties = {Utils2.mutableProperty(LocationComponentHolder.class, "locationComponent", "getLocationComponent()Lru/telvoro/location/di/LocationComponent;", 0)};
    public static final LocationComponentHolder INSTANCE = new LocationComponentHolder();
    public static final LazyValue locationDelegate = RuntimeUtils.createProvider(new DependencyProvider(10));
}
