/*
 * Gives Dagger DeliveryActionModeStateToViewState objects built with no arguments. Each get call
 * goes through newInstance and returns a new object. create never allocates a factory itself; it
 * returns the single instance held in InstanceHolder.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryActionModeStateToViewState_Factory implements Factory<DeliveryActionModeStateToViewState> {
  @Override
  public DeliveryActionModeStateToViewState get() {
    return newInstance();
  }

  public static DeliveryActionModeStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryActionModeStateToViewState newInstance() {
    return new DeliveryActionModeStateToViewState();
  }

  // Holding the factory in a nested class delays its creation until create is first called.
  public static final class InstanceHolder {
    private static final DeliveryActionModeStateToViewState_Factory INSTANCE = new DeliveryActionModeStateToViewState_Factory();

    private InstanceHolder() {}
  }
}
