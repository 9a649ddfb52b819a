/*
 * Holds the account-close dependency graph in a singleton: two lazily filled LazyValue delegates,
 * one for the main component and one for the close-status component, are read and written through
 * the KProperty metadata in propertyDelegates. The main getter rejects a null value, while the
 * close-status getter passes null through. clearComponent writes null into the main delegate.
 */
package accountclose.presentation2;

import app.bridge3.ModuleProviderFactory;
import app.component2.LazyValue;
import app.torratix.DependencyProvider;
import app.common4.RuntimeUtils;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.accountclose.di.AccountCloseComponent;
import ru.telvoro.accountclose.di.AccountCloseStatusComponent;

public final class AccountCloseComponentHolder {
    public static ModuleProviderFactory componentSource;
    /**
     * Getters and clearComponent pick entries by position, so index 0 must stay the main component
     * and index 1 the close-status component.
     */
    public static final KProperty[] propertyDelegates = {Utils2.mutableProperty(AccountCloseComponentHolder.class, "component", "getComponent()Lru/telvoro/accountclose/di/AccountCloseComponent;", 0), Utils2.mutableProperty(AccountCloseComponentHolder.class, "closeStatusComponent", "getCloseStatusComponent()Lru/telvoro/accountclose/di/AccountCloseStatusComponent;", 0)};
    public static final AccountCloseComponentHolder INSTANCE = new AccountCloseComponentHolder();
    /**
     * Both delegates are built once, when the class is initialised, each from its own provider
     * object.
     */
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(29));
    public static final LazyValue closeStatusComponentDelegate = RuntimeUtils.createProvider(new DependencyFactory(0));

    /**
     * Reads the delegate and throws IllegalArgumentException when it yields null, so callers
     * always get a component or an exception.
     */
    public final AccountCloseComponent getComponent() {
        KProperty property = propertyDelegates[0];
        AccountCloseComponent value = (AccountCloseComponent) componentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /**
     * The close-status component, or null while the delegate yields none.
     */
    public final AccountCloseStatusComponent getCloseStatusComponent() {
        KProperty property = propertyDelegates[1];
        return (AccountCloseStatusComponent) closeStatusComponentDelegate.getValue(this, property);
    }

    public final void clearComponent() {
        LazyValue delegate = componentDelegate;
        KProperty property = propertyDelegates[0];
        // Stores null through the same property as getComponent, so a getComponent call that
        // follows sees whatever the delegate then yields for null.
        delegate.setValue(this, property, null);
    }
}
