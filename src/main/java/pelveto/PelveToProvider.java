/*
 * A single holder that yields the PelveToComponent through a lazy delegate built in the static
 * initializer. The getter reads the delegate with a property key and rejects a null result. The
 * property array is built first, so the key exists before the delegate is read.
 */
package pelveto;

import app.bridge3.ModuleDependencyFactory;

import app.jalnorix.DependencyProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.pelveto.di.PelveToComponent;

public final class PelveToProvider {
    public static final PelveToProvider instance;
    public static ModuleDependencyFactory dependencies;
    public static final KProperty[] delegatedProperties;
    public static final LazyValue componentDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        // The name and signature must match getPelveToComponent. The delegate uses
        // this only as its property key.
        properties[0] = Utils2.mutableProperty1(PelveToProvider.class, "pelveToComponent", "getPelveToComponent()Lru/telvoro/pelveto/di/PelveToComponent;", 0);
        delegatedProperties = properties;
        // Created after the property array and before the delegate, so the delegate can be built
        // once the singleton exists.
        PelveToProvider provider = new PelveToProvider();
        instance = provider;
        // The argument 3 is passed to DependencyProvider as is. The delegate's value is read on
        // each getter call.
        componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(3));
    }

    public final PelveToComponent getPelveToComponent() {
        KProperty property = PelveToProvider.delegatedProperties[0];
        PelveToComponent value = (PelveToComponent) PelveToProvider.componentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException instead of being returned.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
