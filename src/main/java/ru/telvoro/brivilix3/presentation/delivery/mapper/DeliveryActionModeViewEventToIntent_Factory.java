/*
 * Creates DeliveryActionModeViewEventToIntent objects for Dagger with no inputs. get and
 * newInstance share one construction path, and each call yields a new mapper. Because the factory
 * holds no state, create reuses the single factory from InstanceHolder for every caller.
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
public final class DeliveryActionModeViewEventToIntent_Factory implements Factory<DeliveryActionModeViewEventToIntent> {
  @Override
  public DeliveryActionModeViewEventToIntent get() {
    return newInstance();
  }

  public static DeliveryActionModeViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryActionModeViewEventToIntent newInstance() {
    return new DeliveryActionModeViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized, and shared from then on.
     */
    private static final DeliveryActionModeViewEventToIntent_Factory INSTANCE = new DeliveryActionModeViewEventToIntent_Factory();

    private InstanceHolder() {}
  }
}
