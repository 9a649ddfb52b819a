/*
 * Supplies DeliveryTextInputStateToViewState objects built with no arguments. get delegates to
 * newInstance, so every call returns a new mapper. create returns the single stateless factory
 * kept in InstanceHolder instead of building a new one.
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
public final class DeliveryTextInputStateToViewState_Factory implements Factory<DeliveryTextInputStateToViewState> {
  @Override
  public DeliveryTextInputStateToViewState get() {
    return newInstance();
  }

  public static DeliveryTextInputStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryTextInputStateToViewState newInstance() {
    return new DeliveryTextInputStateToViewState();
  }

  // The JVM initializes this nested class on first use, which makes the shared factory lazy and
  // unique.
  public static final class InstanceHolder {
    private static final DeliveryTextInputStateToViewState_Factory INSTANCE = new DeliveryTextInputStateToViewState_Factory();

    private InstanceHolder() {}
  }
}
