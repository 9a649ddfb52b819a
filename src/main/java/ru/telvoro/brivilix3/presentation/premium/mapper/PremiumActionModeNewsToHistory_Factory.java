/*
 * Creates PremiumActionModeNewsToHistory mappers for Dagger. The factory holds no state, so
 * create() always hands back one shared instance, and get() delegates to newInstance for a new
 * mapper each time.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumActionModeNewsToHistory_Factory implements Factory<PremiumActionModeNewsToHistory> {
  @Override
  public PremiumActionModeNewsToHistory get() {
    return newInstance();
  }

  public static PremiumActionModeNewsToHistory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumActionModeNewsToHistory newInstance() {
    return new PremiumActionModeNewsToHistory();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first use of InstanceHolder, because the JVM runs a class's static
     * initialiser a single time.
     */
    private static final PremiumActionModeNewsToHistory_Factory INSTANCE = new PremiumActionModeNewsToHistory_Factory();

    private InstanceHolder() {}
  }
}
