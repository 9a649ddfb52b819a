/*
 * Holds a reassignable static component and a final componentLazy, which the static initializer
 * sets once from RuntimeUtils.lazyOf(new DependencyProvider(28)). $$delegatedProperties keeps a
 * property reference for component built by Utils2.mutableProperty, and INSTANCE is the single
 * shared object.
 */
package app.oblatia;

import app.bridge3.ModuleDependenciesFactory;
import app.torratix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

public final class OblaTiaDi {
    public static ModuleDependenciesFactory component;

    public static final LazyValue componentLazy;

    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(OblaTiaDi.class, "component", "getComponent()Lru/telvoro/oblatia/di/OblaTiaComponent;", 0)};
    public static final OblaTiaDi INSTANCE = new OblaTiaDi();

    static {
        componentLazy = RuntimeUtils.lazyOf(new DependencyProvider(28));
    }
}
