/*
 * Builds PremiumActionModeStateToViewState mappers for Dagger. The single factory from create()
 * carries no fields, and each get() calls the no-argument constructor through newInstance, so no
 * two calls share a mapper.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumActionModeStateToViewState_Factory implements Factory<PremiumActionModeStateToViewState> {
  @Override
  public PremiumActionModeStateToViewState get() {
    return newInstance();
  }

  public static PremiumActionModeStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumActionModeStateToViewState newInstance() {
    return new PremiumActionModeStateToViewState();
  }

  public static final class InstanceHolder {
    /**
     * Holding the instance in a nested class defers its creation until create() first runs, and
     * the JVM does that initialisation once.
     */
    private static final PremiumActionModeStateToViewState_Factory INSTANCE = new PremiumActionModeStateToViewState_Factory();

    private InstanceHolder() {}
  }
}
