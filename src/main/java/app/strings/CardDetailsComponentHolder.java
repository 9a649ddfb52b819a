/*
 * Lazily builds one card-details DI component and keeps it in a mutable delegated property on a
 * singleton. getCardDetailsComponent reads the delegate first, and only on a null read does it
 * check componentProvider, build an ActionsProvider2, create the component from the application
 * component and store it back. componentProvider has to be assigned before the first uncached
 * read.
 */
package app.strings;

import app.bridge3.ActionsProvider2;
import app.bridge3.CoreModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.compose.support.ComposeSupportHelpers;
import app.holder.AppComponentHolder;
import app.info.Utils2;
import ccdetails.di.CcDetailsComponentImpl;
import kotlin.reflect.KProperty;
import ru.telvoro.ccdetails.di.CcDetailsComponent;
import ru.telvoro.core.CoreApplication;

public final class CardDetailsComponentHolder {
   /**
    * Only tested for null: when it is null and nothing is cached yet, the getter throws
    * IllegalArgumentException.
    */
   public static CoreModuleDependenciesFactory componentProvider;
   /**
    * Metadata for the single delegated property; entry 0 is passed to every getValue and setValue
    * call on the delegate.
    */
   public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(CardDetailsComponentHolder.class, "cardDetailsComponent", "getCardDetailsComponent()Lru/telvoro/ccdetails/di/CcDetailsComponent;", 0)};
   public static final CardDetailsComponentHolder INSTANCE = new CardDetailsComponentHolder();
   public static final LazyValue cardDetailsComponent$delegate = RuntimeUtils.createDefaultProvider();

   public final CcDetailsComponent getCardDetailsComponent() {
      KProperty[] properties = $$delegatedProperties;
      KProperty property = properties[0];
      LazyValue delegate = cardDetailsComponent$delegate;
      // A non-null value here means a component was already built or set, so no new one is
      // created.
      CcDetailsComponent component = (CcDetailsComponent) delegate.getValue(this, property);
      if (component == null) {
         ActionsProvider2 actionsProvider;
         if (componentProvider != null) {
            actionsProvider = new ActionsProvider2(7);
         } else {
            actionsProvider = null;
         }

         if (actionsProvider == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         CoreApplication application = CoreApplication.instance;
         CcDetailsComponentImpl createdComponent = ComposeSupportHelpers.createCcDetailsComponent(AppComponentHolder.get().appComponent(), actionsProvider);
         delegate.setValue(this, properties[0], createdComponent);
         // Reads back through the delegate instead of returning createdComponent, so the caller
         // gets whatever the delegate actually holds; a null read-back also throws.
         CcDetailsComponent storedComponent = (CcDetailsComponent) delegate.getValue(this, properties[0]);
         if (storedComponent == null) {
            throw new IllegalArgumentException("Required value was null.");
         }

         return storedComponent;
      }

      return component;
   }
}
