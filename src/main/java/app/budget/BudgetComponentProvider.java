/*
 * Lazily provides a single budget dependency component through a static delegate and a
 * null-checked getter. The static block creates the shared instance first, then the one-element
 * property array, then the lazy delegate built from a DependencyProvider. The getter passes
 * properties[0] to the delegate and casts what it returns.
 */
package app.budget;

import app.info.Utils2;

import app.bridge3.ModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component.DependencyProvider;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import ru.telvoro.budget.di.BudgetComponent;

public final class BudgetComponentProvider {
    public static ModuleDependenciesFactory component;
    public static final LazyValue budgetComponentDelegate;
    public static final BudgetComponentProvider instance;
    public static final KProperty[] properties;

    static {
        BudgetComponentProvider budgetComponentProvider = new BudgetComponentProvider();
        instance = budgetComponentProvider;
        properties = new KProperty[]{Utils2.mutableProperty(BudgetComponentProvider.class, "budgetComponent", "getBudgetComponent()Lru/telvoro/budget/di/BudgetComponent;", 0)};
        budgetComponentDelegate = RuntimeUtils.createProvider(new DependencyProvider(14));
    }

    public final BudgetComponent getBudgetComponent2() {
        KProperty property = properties[0];
        BudgetComponent value = (BudgetComponent) budgetComponentDelegate.getValue(this, property);
        // A null from the delegate becomes an IllegalArgumentException, so callers of the getter
        // never receive null.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            return value;
        }
    }
}
