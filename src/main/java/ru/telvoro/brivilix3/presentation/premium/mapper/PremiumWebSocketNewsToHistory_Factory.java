/*
 * Hands out PremiumWebSocketNewsToHistory mappers to Dagger. The factory has no fields, so
 * create() returns one shared instance, and each get() call builds a new mapper with the
 * no-argument constructor.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumWebSocketNewsToHistory_Factory implements Factory<PremiumWebSocketNewsToHistory> {
  @Override
  public PremiumWebSocketNewsToHistory get() {
    return newInstance();
  }

  public static PremiumWebSocketNewsToHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumWebSocketNewsToHistory newInstance() {
    return new PremiumWebSocketNewsToHistory();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder loads, which the JVM does a single time.
     */
    private static final PremiumWebSocketNewsToHistory_Factory INSTANCE = new PremiumWebSocketNewsToHistory_Factory();

    private InstanceHolder() {}
  }
}
