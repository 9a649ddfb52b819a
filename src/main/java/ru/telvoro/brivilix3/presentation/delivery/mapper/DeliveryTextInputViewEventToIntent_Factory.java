/*
 * Supplies DeliveryTextInputViewEventToIntent to Dagger through one shared factory object.
 * create() always returns the same factory held by InstanceHolder, while get() and newInstance()
 * both call the no-argument constructor, so every call builds a new mapper.
 */
package ru.telvoro.brivilix3.presentation.delivery.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryTextInputViewEventToIntent_Factory implements Factory<DeliveryTextInputViewEventToIntent> {
  @Override
  public DeliveryTextInputViewEventToIntent get() {
    return newInstance();
  }

  public static DeliveryTextInputViewEventToIntent_Factory create() {
    return InstanceHolder.instance();
  }

  public static DeliveryTextInputViewEventToIntent newInstance() {
    return new DeliveryTextInputViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded on the first create() or instance() call.
     */
    private static final DeliveryTextInputViewEventToIntent_Factory INSTANCE = new DeliveryTextInputViewEventToIntent_Factory();

    private InstanceHolder() {}

    public static DeliveryTextInputViewEventToIntent_Factory instance() {
      return INSTANCE;
    }
  }
}
