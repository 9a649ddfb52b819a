/*
 * Creates PremiumHistoryViewEventToIntent mappers for Dagger. There are no dependencies to pass,
 * so all callers share the one factory that create() returns, and each get() yields a new mapper
 * from newInstance.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumHistoryViewEventToIntent_Factory implements Factory<PremiumHistoryViewEventToIntent> {
  /**
   * Each call builds a distinct object, so callers never receive a mapper cached here.
   */
  @Override
  public PremiumHistoryViewEventToIntent get() {
    return newInstance();
  }

  public static PremiumHistoryViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumHistoryViewEventToIntent newInstance() {
    return new PremiumHistoryViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field once, when create() first loads InstanceHolder.
     */
    private static final PremiumHistoryViewEventToIntent_Factory INSTANCE = new PremiumHistoryViewEventToIntent_Factory();

    private InstanceHolder() {}
  }
}
