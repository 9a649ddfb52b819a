/*
 * A singleton holder that exposes a RenraRiaComponent through a lazy delegate. The static
 * initializer creates the shared instance and a LazyValue made by RuntimeUtils.createProvider from
 * DependencyFactory(14). getRenraRiaComponent2 reads that value through getValue, passing the
 * stored property metadata.
 */
package app.renraria;

import app.bridge3.ModuleDependencyFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.renraria.di.RenraRiaComponent;

public final class RenraRiaHolder {
    /**
     * The single metadata entry for the delegated property; getRenraRiaComponent2 always passes
     * index 0.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(RenraRiaHolder.class, "renraRiaComponent", "getRenraRiaComponent()Lru/telvoro/renraria/di/RenraRiaComponent;", 0)};
    public static final LazyValue componentDelegate;
    public static final RenraRiaHolder shared;
    public static ModuleDependencyFactory component;

    static {
        RenraRiaHolder renraRiaHolder = new RenraRiaHolder();
        shared = renraRiaHolder;
        componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(14));
    }

    public final RenraRiaComponent getRenraRiaComponent2() {
        KProperty property = properties[0];
        RenraRiaComponent renraRiaComponent = (RenraRiaComponent) componentDelegate.getValue(this, property);
        if (renraRiaComponent != null) {
            return renraRiaComponent;
        }
        // A null from the delegate is turned into an IllegalArgumentException, so this getter
        // never returns null.
        throw new IllegalArgumentException("Required value was null.");
    }
}
