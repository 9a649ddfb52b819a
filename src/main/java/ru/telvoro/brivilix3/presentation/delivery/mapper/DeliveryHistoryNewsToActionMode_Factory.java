/*
 * Builds DeliveryHistoryNewsToActionMode objects for Dagger with no dependencies. Each get or
 * newInstance call returns a new object. create always returns the same factory, kept in
 * InstanceHolder.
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
public final class DeliveryHistoryNewsToActionMode_Factory implements Factory<DeliveryHistoryNewsToActionMode> {
  @Override
  public DeliveryHistoryNewsToActionMode get() {
    return newInstance();
  }

  public static DeliveryHistoryNewsToActionMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryHistoryNewsToActionMode newInstance() {
    return new DeliveryHistoryNewsToActionMode();
  }

  // The JVM initializes this class on first access, so INSTANCE is created lazily and exactly
  // once.
  public static final class InstanceHolder {
    private static final DeliveryHistoryNewsToActionMode_Factory INSTANCE = new DeliveryHistoryNewsToActionMode_Factory();

    private InstanceHolder() {}
  }
}
