/*
 * Hands Dagger DeliveryActionModeNewsToHistory objects, which need no dependencies. get and
 * newInstance each build a new one per call, while create returns the one factory kept in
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
public final class DeliveryActionModeNewsToHistory_Factory implements Factory<DeliveryActionModeNewsToHistory> {
  @Override
  public DeliveryActionModeNewsToHistory get() {
    return newInstance();
  }

  public static DeliveryActionModeNewsToHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryActionModeNewsToHistory newInstance() {
    return new DeliveryActionModeNewsToHistory();
  }

  // The JVM initializes this holder on first use, so the shared factory is created lazily and only
  // once.
  public static final class InstanceHolder {
    private static final DeliveryActionModeNewsToHistory_Factory INSTANCE = new DeliveryActionModeNewsToHistory_Factory();

    private InstanceHolder() {}
  }
}
