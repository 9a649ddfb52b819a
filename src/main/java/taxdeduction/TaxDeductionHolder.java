/*
 * Keeps one process-wide TaxDeductionComponent behind a delegate built from
 * DependencyProvider(16). Reads go through componentDelegate with the single KProperty descriptor,
 * and this class has no setter.
 */
package taxdeduction;

import app.info.Utils2;

import app.bridge3.ModuleDependenciesFactory2;

import kotlin.reflect.KProperty;

import ru.telvoro.taxdeduction.di.TaxDeductionComponent;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.torratix.DependencyProvider;

public final class TaxDeductionHolder {
   public static ModuleDependenciesFactory2 overrideComponent;
   public static final KProperty[] $$delegatedProperties = new KProperty[]{
      Utils2.mutableProperty(TaxDeductionHolder.class, "taxDeductionComponent", "getTaxDeductionComponent()Lru/telvoro/taxdeduction/di/TaxDeductionComponent;", 0)
   };
   public static final TaxDeductionHolder INSTANCE = new TaxDeductionHolder();
   public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(16));

   public final TaxDeductionComponent getTaxDeductionComponent() {
      TaxDeductionComponent component = (TaxDeductionComponent)componentDelegate.getValue(this, $$delegatedProperties[0]);
      // A null from the delegate becomes IllegalArgumentException, so callers never receive a null
      // component.
      if (component == null) {
         throw new IllegalArgumentException("Required value was null.");
      }

      return component;
   }
}
