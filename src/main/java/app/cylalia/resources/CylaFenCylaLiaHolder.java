/*
 * Static holder that hands out the CylaFenCylaLiaComponent. The getter reads it through a lazy
 * delegate built from a component factory, passes the property descriptor from delegatedProperties
 * as the key, and turns a null result into an exception.
 */
package app.cylalia.resources;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.factory2.ComponentFactory3;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.rcapitalstrategyoperations.di.CylaFenCylaLiaComponent;

public final class CylaFenCylaLiaHolder {
    public static ModuleDependenciesProvider componentHolder;
    /**
     * Holds exactly one descriptor, and the getter reads it by index 0 on every call, so the array
     * and the getter must stay in step.
     */
    public static final KProperty[] delegatedProperties = {Utils2.mutableProperty(CylaFenCylaLiaHolder.class, "cylaFenCylaLiaComponent", "getCylaFenCylaLiaComponent()Lru/telvoro/rcapitalstrategyoperations/di/CylaFenCylaLiaComponent;", 0)};
    public static final CylaFenCylaLiaHolder instance = new CylaFenCylaLiaHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(15));

    public final CylaFenCylaLiaComponent getCylaFenCylaLiaComponent2() {
        KProperty property = delegatedProperties[0];
        CylaFenCylaLiaComponent value = (CylaFenCylaLiaComponent) componentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException, so callers never receive
        // null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
