/*
 * Provides PremiumActionModeNewsToConsumer mappers for Dagger injection. create() returns one
 * factory that all callers share, while get() and newInstance build a new, argument-free mapper on
 * every call.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumActionModeNewsToConsumer_Factory implements Factory<PremiumActionModeNewsToConsumer> {
  /**
   * No caching happens here, so two get() calls return two distinct mappers.
   */
  @Override
  public PremiumActionModeNewsToConsumer get() {
    return newInstance();
  }

  public static PremiumActionModeNewsToConsumer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumActionModeNewsToConsumer newInstance() {
    return new PremiumActionModeNewsToConsumer();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this factory lazily, the first time create() reads it, and only once.
     */
    private static final PremiumActionModeNewsToConsumer_Factory INSTANCE = new PremiumActionModeNewsToConsumer_Factory();

    private InstanceHolder() {}
  }
}
