/*
 * Gives Dagger DeliveryMessagingNewsToHistory objects with no dependencies. get routes through
 * newInstance and builds a new mapper each call. create reuses the single stateless factory held
 * by InstanceHolder.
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
public final class DeliveryMessagingNewsToHistory_Factory implements Factory<DeliveryMessagingNewsToHistory> {
  @Override
  public DeliveryMessagingNewsToHistory get() {
    return newInstance();
  }

  public static DeliveryMessagingNewsToHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryMessagingNewsToHistory newInstance() {
    return new DeliveryMessagingNewsToHistory();
  }

  // The JVM's class initialization creates INSTANCE once, the first time this holder is used.
  public static final class InstanceHolder {
    private static final DeliveryMessagingNewsToHistory_Factory INSTANCE = new DeliveryMessagingNewsToHistory_Factory();

    private InstanceHolder() {}
  }
}
