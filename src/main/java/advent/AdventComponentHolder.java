/*
 * Holds one shared AdventComponent for the advent module behind a singleton. Reads and writes both
 * go through adventComponentLazy, passing INSTANCE and the single property descriptor in
 * properties[0]. A component must therefore be set, or be supplied by the holder's provider,
 * before the getter is called.
 */
package advent;

import app.info.Utils2;

import app.bridge3.ModuleDependenciesSwitch;

import kotlin.reflect.KProperty;

import ru.telvoro.advent.di.AdventComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.torratix.DependencyProvider;

public final class AdventComponentHolder {
    public static ModuleDependenciesSwitch componentFactory;
    public static final KProperty[] properties = {Utils2.mutableProperty(AdventComponentHolder.class, "adventComponent", "getAdventComponent()Lru/telvoro/advent/di/AdventComponent;", 0)};
    public static final AdventComponentHolder INSTANCE = new AdventComponentHolder();
    public static final LazyValue adventComponentLazy = RuntimeUtils.createProvider(new DependencyProvider(17));

    public final AdventComponent getAdventComponent2() {
        KProperty property = properties[0];

        AdventComponent value = (AdventComponent) adventComponentLazy.getValue(this, property);
        // A null result is treated as a missing component and fails at once instead of being
        // returned to the caller.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    public final void setAdventComponent2(AdventComponent component) {
        adventComponentLazy.setValue(this, properties[0], component);
    }
}
