/*
 * Holds one lazily created AccountTransfersComponent behind a singleton. The static block sets up
 * three things in order: first the property reference, then INSTANCE, then the lazy provider.
 * getAccountTransfersComponent reads the lazy value through that property reference.
 */
package accounttransfers3;

import app.bridge3.ModuleDependenciesSwitch;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import fenlelio.di.FenleLioDependencyFactory;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import ru.telvoro.accounttransfers.di.AccountTransfersComponent;

public final class AccountTransfersComponentHolder {
    public static final KProperty[] properties;
    public static final AccountTransfersComponentHolder INSTANCE;
    public static final LazyValue componentLazy;
    public static ModuleDependenciesSwitch accountTransfersComponentProvider;

    public final AccountTransfersComponent getAccountTransfersComponent() {
        // The lazy is asked for its value with the holder as receiver and the property reference
        // as the property, in the manner of a Kotlin property delegate.
        AccountTransfersComponent component = (AccountTransfersComponent) componentLazy.getValue(this, properties[0]);
        if (component != null) {
            return component;
        }
        // A null from the lazy is never passed on, so callers get either a component or an
        // IllegalArgumentException.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    static {
        properties = new KProperty[] { PropertyReferences.mutableProperty(AccountTransfersComponentHolder.class, "accountTransfersComponent", "getAccountTransfersComponent()Lru/telvoro/accounttransfers/di/AccountTransfersComponent;", 0) };
        INSTANCE = new AccountTransfersComponentHolder();
        componentLazy = RuntimeUtils.createProvider(new FenleLioDependencyFactory(18));
    }
}
