/*
 * A singleton holder that supplies the ZenlaTorComponent through a delegate created from a
 * dependency factory, keyed by a reflected property record. getZenlaTorComponent reads the
 * delegate with that record. It throws IllegalArgumentException when the delegate yields null.
 */
package app.zenlator;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.zenlator.di.ZenlaTorComponent;

public final class ZenlaTorComponentHolder {

    /**
     * Public and mutable, so any code may replace it at any time.
     */
    public static ModuleDependenciesProvider dependencies;
    public static final KProperty<Object>[] delegatedProperties;
    public static final ZenlaTorComponentHolder instance;
    public static final LazyValue componentDelegate;

    public final ZenlaTorComponent getZenlaTorComponent() {
        KProperty<Object> kProperty = delegatedProperties[0];
        ZenlaTorComponent component = (ZenlaTorComponent) componentDelegate.getValue(this, kProperty);
        // A null from the delegate becomes an exception with Kotlin's standard requireNotNull
        // message, so callers never receive null.
        if (component == null) throw new IllegalArgumentException("Required value was null.");

        return component;
    }

    static {
        // The array must be filled before the getter runs, since it reads index 0; the name and
        // signature strings describe getZenlaTorComponent.
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = Utils2.mutableProperty(ZenlaTorComponentHolder.class, "zenlaTorComponent", "getZenlaTorComponent()Lru/telvoro/zenlator/di/ZenlaTorComponent;", 0);
        delegatedProperties = properties;
        instance = new ZenlaTorComponentHolder();
        // The delegate is assigned last in the static block. The JVM finishes class initialization
        // before any caller outside it can use instance, so the getter always sees the delegate
        // set.
        componentDelegate = RuntimeUtils.createProvider(new FenleLioDependencyFactory(25));
    }
}
