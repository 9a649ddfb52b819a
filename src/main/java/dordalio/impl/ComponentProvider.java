/*
 * Serves one shared component through a lazily filled holder created from a ServiceProvider.
 * getComponent and setComponent both go through that holder, and each passes the single property
 * reference in the static array as the key.
 */
package dordalio.impl;

import app.component2.LazyValue;

import app.bridge3.ModuleDependenciesSwitch;

import app.di.providers.ServiceProvider;

import app.reflection.PropertyReferences;

import app.common4.RuntimeUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.dordalio.di.DordaLioComponent;

public final class ComponentProvider {
   public static ModuleDependenciesSwitch componentFactory;
   public static final KProperty[] $$delegatedProperties = new KProperty[]{
      PropertyReferences.create(ComponentProvider.class, "component", "getComponent()Lru/telvoro/dordalio/di/DordaLioComponent;", 0)
   };
   public static final ComponentProvider INSTANCE = new ComponentProvider();
   public static final LazyValue component$delegate = RuntimeUtils.createProvider(new ServiceProvider(24));

   public final DordaLioComponent getComponent() {
      KProperty property = $$delegatedProperties[0];
      // The holder supplies the value. A null result becomes an IllegalArgumentException instead
      // of being returned, so callers of getComponent never receive null.
      DordaLioComponent component = (DordaLioComponent)component$delegate.getValue(this, property);
      if (component == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      return component;
   }

   /**
    * Storing null makes the next getComponent call build the component again.
    */
   public final void setComponent(DordaLioComponent component) {
      component$delegate.setValue(this, $$delegatedProperties[0], component);
   }
}
