/*
 * Gives lazy, single-point access to the ValvoLio DI component. A LazyValue built from
 * DependencyFactory(4) produces the component. The getter reads it by passing this holder and a
 * KProperty descriptor, and rejects a null result.
 */
package app.valvolio.impl;

import belbevik.DependencyFactory;

import app.bridge3.CoreModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.valvolio.di.ValvoLioComponent;

public final class ValvoLioHolder {
  /**
   * Property metadata for the delegated "valvoLioComponent". The getter passes element 0 to
   * LazyValue.getValue as the property argument.
   */
  public static final KProperty[] properties = {Utils2.mutableProperty(ValvoLioHolder.class, "valvoLioComponent",
      "getValvoLioComponent()Lru/telvoro/valvolio/di/ValvoLioComponent;", 0)};

  public static final ValvoLioHolder instance = new ValvoLioHolder();

  /**
   * Built once at class load, so each call to getValvoLioComponent reads this same LazyValue.
   */
  public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyFactory(4));

  public static CoreModuleDependenciesFactory dependencies;

  public final ValvoLioComponent getValvoLioComponent() {
    KProperty property = properties[0];
    // A null component makes this getter throw IllegalArgumentException with "Required value was
    // null." instead of returning null.
    ValvoLioComponent value = (ValvoLioComponent) componentLazy.getValue(this, property);
    if (value == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return value;
  }
}
