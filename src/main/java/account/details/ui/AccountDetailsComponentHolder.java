/*
 * Keeps one process-wide AccountDetailsComponent behind a delegate built from
 * DependencyProvider(15). Both the getter and the setter go through componentDelegate and use the
 * single KProperty descriptor, so they always read and write the same slot.
 */
package account.details.ui;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import app.info.Utils2;

import app.bridge3.ModuleDependenciesSwitch;

import kotlin.reflect.KProperty;

import ru.telvoro.accountdetailsv2.di.AccountDetailsComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.torratix.DependencyProvider;

public final class AccountDetailsComponentHolder {
   public static ModuleDependenciesProvider dependenciesProvider;
   public static final KProperty[] $$delegatedProperties = new KProperty[]{
      Utils2.mutableProperty(AccountDetailsComponentHolder.class, "accountDetailsComponent", "getAccountDetailsComponent()Lru/telvoro/accountdetailsv2/di/AccountDetailsComponent;", 0)
   };
   public static final AccountDetailsComponentHolder INSTANCE = new AccountDetailsComponentHolder();
   public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(15));

   public final AccountDetailsComponent getAccountDetailsComponent() {
      AccountDetailsComponent component = (AccountDetailsComponent)componentDelegate.getValue(this, $$delegatedProperties[0]);
      // A null from the delegate becomes IllegalArgumentException, so callers never receive a null
      // component.
      if (component == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      return component;
   }

   public final void setAccountDetailsComponent(AccountDetailsComponent component) {
       componentDelegate.setValue(this, $$delegatedProperties[0], component);
   }
}
