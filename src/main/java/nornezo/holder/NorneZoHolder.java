/*
 * Keeps static state for the NorneZo component: a public mutable dependencies provider, Kotlin
 * property metadata for the delegated component property, one shared instance, and a value from
 * RuntimeUtils.lazy wrapping a DependencyFactory. All fields but dependenciesProvider are final
 * and set during class initialisation; dependenciesProvider stays null until something assigns it.
 */
package nornezo.holder;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesAdapter;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

public final class NorneZoHolder {

    public static ModuleDependenciesProvider dependenciesProvider;

    // Reflection metadata for the delegated "component" property
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(NorneZoHolder.class, "component", "getComponent()Lru/telvoro/nornezo/di/graph/NorneZoComponent;", 0)};

    public static final NorneZoHolder instance = new NorneZoHolder();

    public static final LazyValue componentLazy = RuntimeUtils.lazy(new DependencyFactory(14));
}
