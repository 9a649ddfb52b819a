/*
 * Creates DeliveryTextInputNewsToMessaging objects for Dagger that need no dependencies. get and
 * newInstance both construct a new mapper on each call. create hands back the one factory held in
 * InstanceHolder and never allocates another.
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
public final class DeliveryTextInputNewsToMessaging_Factory implements Factory<DeliveryTextInputNewsToMessaging> {
  @Override
  public DeliveryTextInputNewsToMessaging get() {
    return newInstance();
  }

  public static DeliveryTextInputNewsToMessaging_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryTextInputNewsToMessaging newInstance() {
    return new DeliveryTextInputNewsToMessaging();
  }

  // Class initialization of this holder builds INSTANCE once, on first access from create.
  public static final class InstanceHolder {
    private static final DeliveryTextInputNewsToMessaging_Factory INSTANCE = new DeliveryTextInputNewsToMessaging_Factory();

    private InstanceHolder() {}
  }
}
