/*
 * Supplies DeliveryHistoryViewEventToIntent objects that take no constructor arguments. Callers
 * with a factory use get, while others can call newInstance directly; both construct a new mapper.
 * create returns the one factory stored in InstanceHolder.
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
public final class DeliveryHistoryViewEventToIntent_Factory implements Factory<DeliveryHistoryViewEventToIntent> {
  @Override
  public DeliveryHistoryViewEventToIntent get() {
    return newInstance();
  }

  public static DeliveryHistoryViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryHistoryViewEventToIntent newInstance() {
    return new DeliveryHistoryViewEventToIntent();
  }

  // Nesting the instance here defers its creation until create is first called.
  public static final class InstanceHolder {
    private static final DeliveryHistoryViewEventToIntent_Factory INSTANCE = new DeliveryHistoryViewEventToIntent_Factory();

    private InstanceHolder() {}
  }
}
