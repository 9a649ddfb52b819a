/*
 * Lazily supplies a ValbeLixComponent through a property delegate: componentDelegate, built from a
 * ServiceProvider with argument 17, is read against the "component" property metadata.
 */
package valbelix.bridge;

import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.providers.ServiceProvider;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.valbelix.di.ValbeLixComponent;

public final class ChangeLimitComponentProvider {
  public static final LazyValue componentDelegate;

  public static final KProperty[] delegatedProperties;

  public static final ChangeLimitComponentProvider INSTANCE;

  public static ModuleDependenciesFactory overrideComponent;

  /**
   * Returns the delegate's value, or throws IllegalArgumentException if it is null, so callers
   * never receive null.
   */
  public final ValbeLixComponent getComponent7() {
    ValbeLixComponent component =
            (ValbeLixComponent) componentDelegate.getValue(this, delegatedProperties[0]);
    if (component == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return component;
  }

  static {
    // The single entry, at index 0, describes a mutable property named "component"; getComponent7
    // passes it on every read.
    delegatedProperties = new KProperty[]{ RuntimeUtils.mutableProperty(ChangeLimitComponentProvider.class,
            "component",
            "getComponent()Lru/telvoro/valbelix/di/ValbeLixComponent;", 0) };

    INSTANCE = new ChangeLimitComponentProvider();
    componentDelegate = Utils2.createProvider(new ServiceProvider(17));
  }
}
