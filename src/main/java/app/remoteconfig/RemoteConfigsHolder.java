/*
 * Exposes static wiring for remote configs: a single instance, a settable dependencies provider, a
 * provider value built from a DependencyFactory, and reflection metadata for one mutable
 * remoteConfigsComponent property.
 */
package app.remoteconfig;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.ModuleFactory;

import kotlin.reflect.KProperty;

import app.common4.RuntimeUtils;

import accountclose.presentation2.DependencyFactory;

import app.component2.LazyValue;

public final class RemoteConfigsHolder {
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(RemoteConfigsHolder.class, "remoteConfigsComponent", "getRemoteConfigsComponent()Lru/telvoro/remoteconfigs/di/RemoteConfigsComponent;", 0)};
    /**
     * Static and non-final, so it stays null until some caller assigns it.
     */
    public static ModuleDependenciesProvider dependenciesProvider;
    public static final RemoteConfigsHolder instance = new RemoteConfigsHolder();
    public static final LazyValue lazyResult = RuntimeUtils.createProvider(new DependencyFactory(22));
}
