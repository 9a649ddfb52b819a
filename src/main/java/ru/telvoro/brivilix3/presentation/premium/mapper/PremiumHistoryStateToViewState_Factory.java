/*
 * Hands PremiumHistoryStateToViewState mappers to Dagger. A single shared factory is reached
 * through create(), and every get() call makes a separate mapper with the no-argument constructor.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumHistoryStateToViewState_Factory implements Factory<PremiumHistoryStateToViewState> {
  /**
   * Delegates to newInstance, so Dagger and direct callers build the mapper the same way.
   */
  @Override
  public PremiumHistoryStateToViewState get() {
    return newInstance();
  }

  public static PremiumHistoryStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumHistoryStateToViewState newInstance() {
    return new PremiumHistoryStateToViewState();
  }

  public static final class InstanceHolder {
    /**
     * Exists only after InstanceHolder first loads, and the JVM builds it a single time.
     */
    private static final PremiumHistoryStateToViewState_Factory INSTANCE = new PremiumHistoryStateToViewState_Factory();

    private InstanceHolder() {}
  }
}
