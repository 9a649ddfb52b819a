/*
 * Supplies a PelmeNiaComponent by asking a static delegate built from ComponentFactory3(27),
 * passing this object and the single property reference in delegatedProperties on each
 * getPelmeNiaComponent call. Static fields initialize in textual order, so INSTANCE exists before
 * componentDelegate is assigned.
 */
package app.braritix;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.ServiceModuleFactory;

import kotlin.reflect.KProperty;

import app.di.factory2.ComponentFactory3;

import ru.telvoro.pelmenia.di.PelmeNiaComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

public final class PelmeNiaComponentHolder {

    /**
     * It has no initializer, so it stays null until some caller assigns it.
     */
    public static ModuleDependenciesProvider dependencies;

    /**
     * The name and JVM signature here must match getPelmeNiaComponent, because this reference
     * is passed to the delegate.
     */
    public static final KProperty[] delegatedProperties = {Utils2.propertyReference(PelmeNiaComponentHolder.class, "pelmeNiaComponent",
            "getPelmeNiaComponent()Lru/telvoro/pelmenia/di/PelmeNiaComponent;", 0)};

    public static final PelmeNiaComponentHolder INSTANCE = new PelmeNiaComponentHolder();

    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new ComponentFactory3(27));

    public final PelmeNiaComponent getPelmeNiaComponent() {
        KProperty property = delegatedProperties[0];
        PelmeNiaComponent value = (PelmeNiaComponent) componentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException, so callers never receive
        // null; a value of another type fails earlier, at the cast.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
