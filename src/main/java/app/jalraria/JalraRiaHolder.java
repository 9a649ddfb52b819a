/*
 * A singleton holder that exposes a JalraRiaComponent through a lazy delegate. The static
 * initializer creates the shared instance and a LazyValue made by RuntimeUtils.createProvider from
 * DependencyFactory(13). getJalraRiaComponent2 reads that value through getValue, passing the
 * stored property metadata, and never returns null.
 */
package app.jalraria;

import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.jalraria.di.JalraRiaComponent;

public final class JalraRiaHolder {
    /**
     * The only property metadata entry; getJalraRiaComponent2 passes index 0 to the delegate's
     * getValue.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(JalraRiaHolder.class, "jalraRiaComponent", "getJalraRiaComponent()Lru/telvoro/jalraria/di/JalraRiaComponent;", 0)};
    public static final LazyValue componentDelegate;
    public static final JalraRiaHolder shared;
    public static ModuleDependenciesFactory component;

    static {
        JalraRiaHolder jalraRiaHolder = new JalraRiaHolder();
        shared = jalraRiaHolder;
        componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(13));
    }

    public final JalraRiaComponent getJalraRiaComponent2() {
        KProperty property = properties[0];
        JalraRiaComponent jalraRiaComponent = (JalraRiaComponent) componentDelegate.getValue(this, property);
        if (jalraRiaComponent != null) {
            return jalraRiaComponent;
        }
        // A null from the delegate becomes an IllegalArgumentException, so callers either get a
        // component or an exception.
        throw new IllegalArgumentException("Required value was null.");
    }
}
