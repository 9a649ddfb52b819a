/*
 * Supplies PremiumHistoryToPremiumWebSocket mappers to Dagger through the Factory interface. The
 * mapper needs no inputs, so the factory keeps no fields: create() gives one shared factory, and
 * get() builds a new mapper on each call.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumHistoryToPremiumWebSocket_Factory implements Factory<PremiumHistoryToPremiumWebSocket> {
  @Override
  public PremiumHistoryToPremiumWebSocket get() {
    return newInstance();
  }

  public static PremiumHistoryToPremiumWebSocket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumHistoryToPremiumWebSocket newInstance() {
    return new PremiumHistoryToPremiumWebSocket();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access from create(), through the JVM's one-time class
     * initialisation.
     */
    private static final PremiumHistoryToPremiumWebSocket_Factory INSTANCE = new PremiumHistoryToPremiumWebSocket_Factory();

    private InstanceHolder() {}
  }
}
