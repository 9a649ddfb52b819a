/*
 * Hands out new DeliveryHistoryStateToViewState objects, built with no arguments, on each get call
 * via newInstance. The factory keeps no state, so create returns the single shared copy from
 * InstanceHolder rather than a new factory.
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
public final class DeliveryHistoryStateToViewState_Factory implements Factory<DeliveryHistoryStateToViewState> {
  @Override
  public DeliveryHistoryStateToViewState get() {
    return newInstance();
  }

  public static DeliveryHistoryStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryHistoryStateToViewState newInstance() {
    return new DeliveryHistoryStateToViewState();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call.
     */
    private static final DeliveryHistoryStateToViewState_Factory INSTANCE = new DeliveryHistoryStateToViewState_Factory();

    private InstanceHolder() {}
  }
}
