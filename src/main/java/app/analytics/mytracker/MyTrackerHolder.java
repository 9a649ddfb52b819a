/*
 * Singleton that exposes a MyTrackerComponent through a LazyValue, which the static initializer
 * builds from a DependencyFactory. getMyTrackerComponent asks that value for its content, passing
 * the singleton and the first KProperty entry.
 */
package app.analytics.mytracker;

import kotlin.reflect.KProperty;

import belbevik.DependencyFactory;
import app.bridge3.ModuleProviderFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;
import ru.telvoro.mytracker.di.MyTrackerComponent;

public final class MyTrackerHolder {
   public static final MyTrackerHolder INSTANCE = new MyTrackerHolder();
   public static ModuleProviderFactory trackerComponent;
   public static final LazyValue analyticsProvider;
   // Reflection metadata for the delegated myTrackerComponent property.
   public static final KProperty[] delegatedProperties = new KProperty[]{
      Utils2.mutableProperty(
         MyTrackerHolder.class,
         "myTrackerComponent",
         "getMyTrackerComponent()Lru/telvoro/mytracker/di/MyTrackerComponent;",
         0
      )
   };

   static {
      analyticsProvider = RuntimeUtils.createProvider(new DependencyFactory(5));
   }

   public final MyTrackerComponent getMyTrackerComponent() {
      // Index 0 is the only entry in delegatedProperties. The cast throws ClassCastException if
      // the provider returns any other type.
      return (MyTrackerComponent) analyticsProvider.getValue(this, delegatedProperties[0]);
   }
}
