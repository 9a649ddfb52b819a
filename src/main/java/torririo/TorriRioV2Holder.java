/*
 * Gives lazy access to the LorviNorV2 DI component. A LazyValue built from DependencyFactory(3)
 * produces it. getLorviNorV2Component2 reads it through a KProperty descriptor and throws on a
 * null result.
 */
package torririo;

import belbevik.DependencyFactory;

import app.bridge3.LoanModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.torsanix.di.LorviNorV2Component;

public final class TorriRioV2Holder {
  /**
   * Metadata names the delegated property "signEverywereV2Component". The getter passes this
   * single descriptor to LazyValue.getValue.
   */
  public static final KProperty[] properties = {Utils2.mutableProperty(TorriRioV2Holder.class, "signEverywereV2Component",
      "getLorviNorV2Component()Lru/telvoro/torsanix/di/LorviNorV2Component;", 0)};

  public static final TorriRioV2Holder instance = new TorriRioV2Holder();

  /**
   * Created once at class load and shared by all callers of the getter.
   */
  public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyFactory(3));

  public static LoanModuleFactory dependencies;

  public final LorviNorV2Component getLorviNorV2Component2() {
    KProperty property = properties[0];
    // Throws IllegalArgumentException when the lazy value yields null, so callers receive either a
    // component or an exception.
    LorviNorV2Component value = (LorviNorV2Component) componentLazy.getValue(this, property);
    if (value == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return value;
  }
}
