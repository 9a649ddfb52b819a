/*
 * Holds the balance feature's two dependency components as process-wide lazy values. The static
 * block first builds property metadata for both delegates, then the singleton and the two
 * LazyValue instances, each from a numbered DependencyProvider. getBalanceComponent reads the
 * first and rejects null, while clearBalanceSettingsComponent writes null into the second.
 */
package app.balance;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.ModuleDependenciesAdapter;
import c2c.DependencyProvider;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.balanceV2.di.BalanceComponent;

public final class BalanceComponentHolder {
    public static ModuleDependenciesProvider dependenciesProvider;
    /**
     * Index 0 describes balanceComponent and index 1 balanceSettingsComponent; each getValue and
     * setValue call must pass the matching entry.
     */
    public static final KProperty[] delegatedProperties;
    public static final BalanceComponentHolder INSTANCE;
    public static final LazyValue balanceComponent;
    public static final LazyValue balanceSettingsComponent;

    static {
        // Built before the lazy values, because every access reads an entry of this array.
        KProperty[] kPropertyArr = {Utils2.mutableProperty(BalanceComponentHolder.class, "balanceComponent", "getBalanceComponent()Lru/telvoro/balanceV2/di/BalanceComponent;", 0), Utils2.mutableProperty(BalanceComponentHolder.class, "balanceSettingsComponent", "getBalanceSettingsComponent()Lru/telvoro/balanceV2/di/BalanceSettingsComponent;", 0)};
        delegatedProperties = kPropertyArr;
        INSTANCE = new BalanceComponentHolder();
        balanceComponent = RuntimeUtils.lazy(new DependencyProvider(22));
        balanceSettingsComponent = RuntimeUtils.lazy(new DependencyProvider(23));
    }

    public final BalanceComponent getBalanceComponent() {
        KProperty property = delegatedProperties[0];
        BalanceComponent value = (BalanceComponent) balanceComponent.getValue(this, property);
        if (value == null) {
            // A null component surfaces here as an IllegalArgumentException instead of a later
            // NullPointerException at the caller.
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** Releases the settings component, so the next settings flow builds a fresh one. */
    public final void clearBalanceSettingsComponent() {
        balanceSettingsComponent.setValue(this, delegatedProperties[1], null);
    }
}
