/*
 * Supplies OutboundDetailsViewEventToIntent mappers to Dagger: get and newInstance each build a
 * fresh mapper with its no-argument constructor, while create returns one shared factory kept by
 * the nested holder class.
 */
package ru.telvoro.brivilix3.presentation.outbound.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutboundDetailsViewEventToIntent_Factory implements Factory<OutboundDetailsViewEventToIntent> {
  @Override
  public OutboundDetailsViewEventToIntent get() {
    return newInstance();
  }

  public static OutboundDetailsViewEventToIntent_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OutboundDetailsViewEventToIntent newInstance() {
    return new OutboundDetailsViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used; the factory holds no state, so every create call
     * returns this same object.
     */
    private static final OutboundDetailsViewEventToIntent_Factory INSTANCE = new OutboundDetailsViewEventToIntent_Factory();

    private InstanceHolder() {
    }

    public static OutboundDetailsViewEventToIntent_Factory getInstance() {
      return INSTANCE;
    }
  }
}
