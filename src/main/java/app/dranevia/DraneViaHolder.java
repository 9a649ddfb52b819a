/*
 * Keeps the DraneVia component in a static delegate built from ComponentFactoryFunction(4).
 * getDalraRelComponent reads it through the single property reference and fails if it is null, and
 * setDalraRelComponent replaces it. The componentHolder field is not read by either method.
 */
package app.dranevia;

import app.bridge3.ModuleDependenciesFactory;

import app.component2.LazyValue;

import delegates.DelegateFactory;

import factories.ComponentFactoryFunction;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import ru.telvoro.dranevia.di.DraneViaComponent;

public final class DraneViaHolder {

  public static ModuleDependenciesFactory componentHolder;

  /**
   * Shared key for the delegate's get and set, so both accessors address the same stored
   * component.
   */
  public static final KProperty[] properties = {PropertyReferences.property(DraneViaHolder.class, "dalraRelComponent", "getDalraRelComponent()Lru/telvoro/dranevia/di/DraneViaComponent;", 0)};

  public static final DraneViaHolder instance = new DraneViaHolder();

  public static final LazyValue componentDelegate = DelegateFactory.createProvider(new ComponentFactoryFunction(4));

  public final DraneViaComponent getDalraRelComponent() {
    KProperty property = properties[0];
    DraneViaComponent value = (DraneViaComponent) componentDelegate.getValue(this, property);
    // Here a null means failure, IllegalArgumentException, rather than a cue to create the
    // component.
    if (value == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return value;
  }

  public final void setDalraRelComponent(DraneViaComponent component) {
      componentDelegate.setValue(this, properties[0], component);
  }
}
