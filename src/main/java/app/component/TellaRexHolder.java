/*
 * Keeps one process-wide TellaRexComponent in a delegate slot described by a Kotlin property named
 * tellaRexComponent. The static block builds that property descriptor, then the singleton
 * INSTANCE, then componentHolder, which wraps a DependencyProvider created with 0. Reading and
 * clearing both pass this and that same descriptor to componentHolder.
 */
package app.component;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.bridge3.ModuleFactory;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.tellarex.di.TellaRexComponent;

public final class TellaRexHolder {

  public static final KProperty[] properties;

  public static final TellaRexHolder INSTANCE;
  public static final LazyValue componentHolder;
  public static ModuleFactory propositionDependencies;

  static {
    KProperty[] kPropertyArr = new KProperty[1];
    kPropertyArr[0] = Utils2.mutableProperty(
        TellaRexHolder.class,
        "tellaRexComponent",
        "getTellaRexComponent()Lru/telvoro/tellarex/di/TellaRexComponent;",
        0
    );
    properties = kPropertyArr;
    TellaRexHolder tellaRexHolder = new TellaRexHolder();
    INSTANCE = tellaRexHolder;
    componentHolder = RuntimeUtils.createProvider(
        new DependencyProvider(0)
    );
  }

  public final TellaRexComponent getTellaRexComponent2() {
    KProperty property = properties[0];
    TellaRexComponent component = (TellaRexComponent) componentHolder.getValue(
        this,
        property
    );
    // Null is never returned here: the getter throws IllegalArgumentException instead, so callers
    // need not check for null.
    if (component == null) {
      throw new IllegalArgumentException(
          "Required value was null."
      );
    }
    return component;
  }

  public final void clearTellaRexComponent() {
    KProperty property = properties[0];
    // Stores null through the same descriptor that the getter reads.
    componentHolder.setValue(
        this,
        property,
        null
    );
  }
}
