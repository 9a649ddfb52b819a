/*
 * Gives access to an EvriLioComponent through one shared instance and a delegate created once from
 * DependencyProvider(11). requireComponent asks the delegate for the value using property
 * descriptor 0. It throws IllegalArgumentException when that value is null, so a caller gets
 * either a component or an exception.
 */
package cylafen.operations;

import app.jalnorix.DependencyProvider;
import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.component2.LazyValue;
import reflection.PropertyReferences;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.evrilio.di.EvriLioComponent;

public final class EvriLioHolder {
    /**
     * Entry 0 describes the property handed to the delegate in requireComponent. Its name and
     * getter signature must match evriLioComponent.
     */
    public static final KProperty[] delegatedProperties = {PropertyReferences.mutableProperty(EvriLioHolder.class, "evriLioComponent", "getEvriLioComponent()Lru/telvoro/evrilio/di/EvriLioComponent;", 0)};
    public static final EvriLioHolder instance = new EvriLioHolder();
    public static ModuleDependenciesProvider componentProvider;
    /**
     * Created during class initialisation after delegatedProperties and instance, because Java
     * initialises static fields in the order they appear.
     */
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(11));

    public final EvriLioComponent requireComponent() {
        // The delegate is passed this holder and the property descriptor, and its result is cast
        // to EvriLioComponent.
        EvriLioComponent value = (EvriLioComponent) componentDelegate.getValue(this, delegatedProperties[0]);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
