/*
 * Holds one shared ComponentHolder instance and hands out a CashOrderComponent read through a
 * value delegate. The static initializer creates INSTANCE and builds componentDelegate by passing
 * a DependencyFactory to RuntimeUtils.createProvider. getComponent then asks that delegate for the
 * value, keyed by the single property reference in properties, and rejects a null result.
 */
package cashorder2;

import ru.telvoro.core.di.ModuleDependenciesProvider;


import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import belbevik.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.cashorder.di.CashOrderComponent;

public final class ComponentHolder {
    public static ModuleDependenciesProvider hostComponent;

    /**
     * Java runs static initializers in the order they appear, so this array exists before the
     * static block below runs. getComponent reads element 0, its only element.
     */
    public static final KProperty[] properties = new KProperty[]{Utils2.propertyReference(ComponentHolder.class, "component", "getComponent()Lru/telvoro/cashorder/di/CashOrderComponent;", 0)};

    public static final ComponentHolder INSTANCE;

    // Delegate behind the "component" property.
    public static final LazyValue componentDelegate;

    public ComponentHolder() {
    }

    public final CashOrderComponent getComponent() {
        KProperty property = properties[0];
        CashOrderComponent cashOrderComponent = (CashOrderComponent) componentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException, so getComponent never
        // returns null.
        if (cashOrderComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return cashOrderComponent;
    }

    static {
        ComponentHolder componentHolder = new ComponentHolder();
        INSTANCE = componentHolder;
        DependencyFactory dependencyFactory = new DependencyFactory(19);
        componentDelegate = RuntimeUtils.createProvider(dependencyFactory);
    }
}
