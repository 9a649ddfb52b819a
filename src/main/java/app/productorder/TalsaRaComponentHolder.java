/*
 * Lazily builds and hands out one TalsaRaComponent. The delegate created from a DependencyFactory
 * supplies the value, and getTalsaRaComponent reads it through the single KProperty entry and
 * rejects a null result.
 */
package app.productorder;

import app.bridge3.ModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.talsara.di.TalsaRaComponent;

/**
 * Gives static access to the TalsaRaComponent through a lazy delegate.
 */
public final class TalsaRaComponentHolder {
    public static ModuleFactory component;
    /**
     * The array has exactly one entry, so properties[0] in the getter is always in range.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(TalsaRaComponentHolder.class, "talsaRaComponent", "getTalsaRaComponent()Lru/telvoro/talsara/di/TalsaRaComponent;", 0)};
    public static final TalsaRaComponentHolder instance = new TalsaRaComponentHolder();
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(3));

    public final TalsaRaComponent getTalsaRaComponent() {
        KProperty property = properties[0];
        TalsaRaComponent value = (TalsaRaComponent) componentDelegate.getValue(this, property);
        // A delegate that yields null fails here with IllegalArgumentException rather than passing
        // null on to callers.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
