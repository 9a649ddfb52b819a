/*
 * Supplies DeliveryAttachmentNewsToHistory objects to Dagger without dependencies. A new mapper is
 * constructed on each get or newInstance call. create returns the same stateless factory every
 * time, taken from InstanceHolder.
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
public final class DeliveryAttachmentNewsToHistory_Factory implements Factory<DeliveryAttachmentNewsToHistory> {
  @Override
  public DeliveryAttachmentNewsToHistory get() {
    return newInstance();
  }

  public static DeliveryAttachmentNewsToHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAttachmentNewsToHistory newInstance() {
    return new DeliveryAttachmentNewsToHistory();
  }

  // Lazy-holder pattern: class initialization creates INSTANCE exactly once, on first access.
  public static final class InstanceHolder {
    private static final DeliveryAttachmentNewsToHistory_Factory INSTANCE = new DeliveryAttachmentNewsToHistory_Factory();

    private InstanceHolder() {}
  }
}
