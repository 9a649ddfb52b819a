/*
 * Provides DeliveryAttachmentNewsToMessaging objects that need no constructor arguments. get
 * delegates to newInstance, so every request yields a separate mapper. The factory itself has no
 * fields, so create hands out the one shared copy from InstanceHolder.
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
public final class DeliveryAttachmentNewsToMessaging_Factory implements Factory<DeliveryAttachmentNewsToMessaging> {
  @Override
  public DeliveryAttachmentNewsToMessaging get() {
    return newInstance();
  }

  public static DeliveryAttachmentNewsToMessaging_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAttachmentNewsToMessaging newInstance() {
    return new DeliveryAttachmentNewsToMessaging();
  }

  // Its private constructor and static field keep exactly one factory; the JVM creates it when
  // create first touches the class.
  public static final class InstanceHolder {
    private static final DeliveryAttachmentNewsToMessaging_Factory INSTANCE = new DeliveryAttachmentNewsToMessaging_Factory();

    private InstanceHolder() {}
  }
}
