/*
 * Singleton that hands out one ZalnoZoComponent, built by a lazy delegate on the first
 * getZalnoZoComponent call and rejected if null. The delegate is read with the property reference
 * in componentProperties. Static initialisation order therefore matters: INSTANCE, then the array,
 * then the delegate.
 */
package app.briravan;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import accountclose.presentation2.DependencyFactory;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.zalnozo.di.ZalnoZoComponent;

public final class ZalnoZoHolder {

   public static final ZalnoZoHolder INSTANCE = new ZalnoZoHolder();
   /**
    * Static and never assigned in this class, so it stays null until something sets it.
    */
   public static ModuleDependenciesProvider dependenciesProvider;
   public static final KProperty[] componentProperties = {RuntimeUtils.propertyReference(ZalnoZoHolder.class,
         "zalnoZoComponent",
         "getZalnoZoComponent()Lru/telvoro/zalnozo/di/ZalnoZoComponent;", 0)};
   public static final LazyValue zalnoZoComponent$delegate = Utils2.lazyDelegate(new DependencyFactory(4));

   public final ZalnoZoComponent getZalnoZoComponent() {
      // componentProperties[0] describes zalnoZoComponent, and the delegate is read
      // through it.
      ZalnoZoComponent value = (ZalnoZoComponent)zalnoZoComponent$delegate.getValue(this, componentProperties[0]);
      // Callers get either a non-null component or IllegalArgumentException, never null.
      if (value == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      return value;
   }
}
