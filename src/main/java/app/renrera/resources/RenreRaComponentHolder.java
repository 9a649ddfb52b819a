package app.renrera.resources;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import reflection.PropertyReferences;

import app.bridge3.LoanModuleFactory;

import app.di.factory.ComponentFactory;

import kotlin.reflect.KProperty;

import app.component2.LazyValue;

import ru.telvoro.renrera.di.RenreRaComponent;

import app.common4.RuntimeUtils;

public final class RenreRaComponentHolder {
    public static ModuleDependenciesProvider dependencies;
    public static final KProperty[] delegatedProperties = {PropertyReferences.property(RenreRaComponentHolder.class, "renreRaComponent",
            "getRenreRaComponent()Lru/telvoro/renrera/di/RenreRaComponent;", 0)};
    public static final RenreRaComponentHolder instance = new RenreRaComponentHolder();
    /**
     * Created once when the class loads, and shared by every caller of getRenreRaComponent.
     */
    public static final LazyValue renreRaComponentDelegate = RuntimeUtils.createDelegate(new ComponentFactory(5));

    public final RenreRaComponent getRenreRaComponent() {
        // The delegate is keyed by the only entry in delegatedProperties, so that array must keep
        // this property at index 0.
        KProperty property = delegatedProperties[0];
        RenreRaComponent value = (RenreRaComponent) renreRaComponentDelegate.getValue(this, property);
        // A null from the delegate becomes IllegalArgumentException, so callers never receive
        // null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * Stores the component under the same delegate that getRenreRaComponent reads; null drops it,
     * so the next read builds a new one.
     */
    public final void setRenreRaComponent(RenreRaComponent component) {
        renreRaComponentDelegate.setValue(this, delegatedProperties[0], component);
    }
}
