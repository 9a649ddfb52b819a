/*
 * Static singleton that hands out the DepositDetailsComponent from a lazy provider built with
 * DependencyFactory(26). The getter reads the delegate with the property descriptor in
 * $$delegatedProperties and rejects a null result.
 */
package depositdetails;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.bridge3.CoreModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import accountclose.presentation2.DependencyFactory;

import kotlin.reflect.KProperty;

import ru.telvoro.depositdetails.di.DepositDetailsComponent;

public final class DepositDetailsComponentHolder {
    public static final DepositDetailsComponentHolder INSTANCE;
    public static final LazyValue depositDetailsComponent$delegate;
    /**
     * Declared before the static block, so it is set before the delegate is created and read.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(DepositDetailsComponentHolder.class, "depositDetailsComponent", "getDepositDetailsComponent()Lru/telvoro/depositdetails/di/DepositDetailsComponent;", 0)};
    public static ModuleDependenciesProvider dependenciesProvider;

    public final DepositDetailsComponent getDepositDetailsComponent2() {
        DepositDetailsComponent value = (DepositDetailsComponent) depositDetailsComponent$delegate.getValue(this, $$delegatedProperties[0]);
        // A null from the provider throws IllegalArgumentException instead of reaching callers.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        DepositDetailsComponentHolder holder = new DepositDetailsComponentHolder();
        INSTANCE = holder;
        depositDetailsComponent$delegate = RuntimeUtils.createProvider(new DependencyFactory(26));
    }
}
