/*
 * Singleton that exposes the accounts-list API through a lazily created delegate holding an
 * AccountsListComponent. The delegate is read through a reflective reference to the
 * accountsListComponent property, and getApi returns that component's API.
 */
package accountslist;

import app.component2.LazyValue;
import di.factories.DependencyProviderLambda;
import reflection.PropertyReferences;
import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.accountslist.AccountsListApi;
import ru.telvoro.accountslist.di.AccountsListComponent;

public final class AccountsListHolder {
    public static final AccountsListHolder instance = new AccountsListHolder();
    public static final KProperty[] properties = {
        PropertyReferences.mutableProperty(AccountsListHolder.class, "accountsListComponent", "getAccountsListComponent()Lru/telvoro/accountslist/di/AccountsListComponent;", 0)
    };
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProviderLambda(19));

    public final AccountsListApi getApi() {
        KProperty property = properties[0];
        AccountsListComponent value = (AccountsListComponent) componentDelegate.getValue(this, property);
        // A null component throws IllegalArgumentException instead of returning a null API, so
        // getApi works only once the delegate yields a component.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value.getApi();
    }
}
