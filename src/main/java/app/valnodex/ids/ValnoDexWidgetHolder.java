/*
 * Process-wide holder for the widget's dependency component, reached through the singleton
 * instance. The static block creates the singleton and the delegate in componentLazy, so both
 * exist before any getter or setter runs. The getter and setter pass the same property metadata to
 * that delegate, and the getter rejects null.
 */
package app.valnodex.ids;

import app.bridge3.ModuleDependenciesFactory2;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import c2c.DependencyProvider;

import kotlin.reflect.KProperty;

import ru.telvoro.transferbyphonewidget.di.ValnoDexWidgetComponent;

public final class ValnoDexWidgetHolder {
   public static ModuleDependenciesFactory2 component2;
   /**
    * Property metadata handed to the delegate on every get and set; index 0 describes the
    * component property.
    */
   public static final KProperty[] propertyDelegates = new KProperty[]{Utils2.mutableProperty(ValnoDexWidgetHolder.class, "valnoDexWidgetComponent", "getValnoDexWidgetComponent()Lru/telvoro/transferbyphonewidget/di/ValnoDexWidgetComponent;", 0)};
   public static final LazyValue componentLazy;
   public static final ValnoDexWidgetHolder instance;

   static {
      instance = new ValnoDexWidgetHolder();
      componentLazy = RuntimeUtils.createProvider(new DependencyProvider(3));
   }

   public final ValnoDexWidgetComponent getValnoDexWidgetComponent() {
      KProperty property = propertyDelegates[0];
      ValnoDexWidgetComponent component = (ValnoDexWidgetComponent)componentLazy.getValue(this, property);
      // A null from the delegate becomes an IllegalArgumentException, so callers of the getter
      // never receive null.
      if (component == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         return component;
      }
   }

   /**
    * Writes through the same delegate and property metadata that the getter reads from.
    */
   public final void setValnoDexWidgetComponent(ValnoDexWidgetComponent component) {
       componentLazy.setValue(this, propertyDelegates[0], component);
   }
}
