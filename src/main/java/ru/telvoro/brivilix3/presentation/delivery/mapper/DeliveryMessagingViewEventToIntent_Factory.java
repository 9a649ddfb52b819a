/*
 * Provides DeliveryMessagingViewEventToIntent objects built without arguments. Each get call
 * returns a new mapper from newInstance. Since the factory has no fields, create serves the same
 * shared instance from InstanceHolder to every caller.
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
public final class DeliveryMessagingViewEventToIntent_Factory implements Factory<DeliveryMessagingViewEventToIntent> {
  @Override
  public DeliveryMessagingViewEventToIntent get() {
    return newInstance();
  }

  public static DeliveryMessagingViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryMessagingViewEventToIntent newInstance() {
    return new DeliveryMessagingViewEventToIntent();
  }

  // Lazy holder: the factory exists only after create is first called, and only one is ever made.
  public static final class InstanceHolder {
    private static final DeliveryMessagingViewEventToIntent_Factory INSTANCE = new DeliveryMessagingViewEventToIntent_Factory();

    private InstanceHolder() {}
  }
}
