/*
 * Keeps one shared AlleDexComponent behind a lazy delegate: the static block wraps a
 * ProviderFactory in componentLazy, and getAlleDexComponent reads through it using the handle in
 * delegates. Callers reach the getter through INSTANCE, since it is an instance method.
 */
package app.alledex;

import app.bridge3.LoanModuleFactory;

import app.capture.LazyValueDelegate;

import app.info.Utils2;


import app.evlaren.di2.ProviderFactory;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.telvoro.alledex.di.AlleDexComponent;

public final class AlleDexComponentHolder {
   /**
    * delegates[0] is the property handle that getAlleDexComponent passes on every read
    * of componentLazy.
    */
   @NotNull
   public static final KProperty[] delegates = new KProperty[]{Utils2.mutableProperty(AlleDexComponentHolder.class, "alleDexComponent", "getAlleDexComponent()Lru/telvoro/alledex/di/AlleDexComponent;", 0)};
   @NotNull
   public static final AlleDexComponentHolder INSTANCE = new AlleDexComponentHolder();
   @NotNull
   public static final LazyValueDelegate componentLazy;
   @Nullable
   public static LoanModuleFactory component;

   /**
    * A null from the delegate becomes an IllegalArgumentException, so a caller gets either a
    * component or an exception, never null.
    */
   public final AlleDexComponent getAlleDexComponent() {
      KProperty property = delegates[0];
      AlleDexComponent value = (AlleDexComponent)componentLazy.getValue(this, property);
      if (value == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return value;
      }
   }

   static {
      // Static initialisers run in textual order, so this assignment happens after delegates and
      // INSTANCE are created.
      componentLazy = new LazyValueDelegate(new ProviderFactory(13));
   }
}
