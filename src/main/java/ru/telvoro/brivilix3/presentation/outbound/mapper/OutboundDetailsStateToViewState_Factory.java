/*
 * Supplies OutboundDetailsStateToViewState mappers to Dagger: get and newInstance each build a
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
public final class OutboundDetailsStateToViewState_Factory implements Factory<OutboundDetailsStateToViewState> {
  @Override
  public OutboundDetailsStateToViewState get() {
    return newInstance();
  }

  public static OutboundDetailsStateToViewState_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OutboundDetailsStateToViewState newInstance() {
    return new OutboundDetailsStateToViewState();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used; the factory holds no state, so every create call
     * can hand back this one object.
     */
    private static final OutboundDetailsStateToViewState_Factory INSTANCE = new OutboundDetailsStateToViewState_Factory();

    private InstanceHolder() {
    }

    public static OutboundDetailsStateToViewState_Factory getInstance() {
      return INSTANCE;
    }
  }
}
