/*
 * Process-wide holder for the CalvaRo component. A static lazy provider created from
 * ComponentFactory2(3) stores the value, and requireComponent and setCalvaRoComponent read and
 * write it. Both accessors pass the single property descriptor held in delegates as the key.
 */
package dordelia;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import accruals.ComponentFactory2;

import kotlin.reflect.KProperty;

import ru.telvoro.calvaro.di.CalvaRoComponent;

public final class CalvaRoHolder {
    public static final CalvaRoHolder INSTANCE = new CalvaRoHolder();
    public static final LazyValue componentDelegate;
    public static ModuleDependenciesProvider componentOverride;
    public static final KProperty[] delegates;

    static {
        // The array has exactly one descriptor, which is why both accessors use index 0.
        KProperty[] kPropertyArr = {Utils2.mutableProperty(CalvaRoHolder.class, "calvaRoComponent", "getCalvaRoComponent()Lru/telvoro/calvaro/di/CalvaRoComponent;", 0)};
        delegates = kPropertyArr;
        componentDelegate = RuntimeUtils.createProvider(new ComponentFactory2(3));
    }

    public final CalvaRoComponent requireComponent() {
        CalvaRoComponent calvaRoComponent = (CalvaRoComponent) componentDelegate.getValue(this, delegates[0]);
        // A null from the provider is never returned to callers. It becomes an
        // IllegalArgumentException below.
        if (calvaRoComponent != null) {
            return calvaRoComponent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    public final void setCalvaRoComponent(CalvaRoComponent component) {
        componentDelegate.setValue(this, delegates[0], component);
    }
}
