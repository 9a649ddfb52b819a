/*
 * Exposes a RalbeVanComponent held by a property delegate on the singleton INSTANCE. The delegate
 * is built in the static initializer from a provider wrapping a DependencyFactory, and
 * getRalbeVanComponent reads it through $$delegatedProperties[0] on every call.
 */
package app.savingaccount;

import belbevik.DependencyFactory;

import app.bridge3.ModuleFactory;

import app.component2.LazyValue;

import kotlin.reflect.KProperty;

import app.info.Utils2;

import ru.telvoro.ralbevan.di.RalbeVanComponent;

import app.common4.RuntimeUtils;

public final class RalbeVanComponentHolder {
   public static final KProperty[] $$delegatedProperties;
   public static final RalbeVanComponentHolder INSTANCE;
   public static final LazyValue componentDelegate;
   public static ModuleFactory ralbeVanComponent;

   static {
      KProperty[] properties = new KProperty[]{Utils2.mutableProperty(RalbeVanComponentHolder.class, "ralbeVanComponent", "getRalbeVanComponent()Lru/telvoro/ralbevan/di/RalbeVanComponent;", 0)};
      $$delegatedProperties = properties;
      INSTANCE = new RalbeVanComponentHolder();
      componentDelegate = RuntimeUtils.createProvider(new DependencyFactory(11));
   }

   public final RalbeVanComponent getRalbeVanComponent() {
      RalbeVanComponent component = (RalbeVanComponent)componentDelegate.getValue(this, $$delegatedProperties[0]);
      // There is no fallback: a null from the delegate becomes IllegalArgumentException, and
      // nothing in this class stores a value, so what is returned depends on the provider.
      if (component == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         return component;
      }
   }
}
