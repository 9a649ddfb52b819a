/*
 * Produces PremiumHistoryNewsToActionMode mappers for Dagger. Since construction takes no
 * arguments, create() returns one stateless factory for everyone, and each get() returns a new
 * mapper made by newInstance.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumHistoryNewsToActionMode_Factory implements Factory<PremiumHistoryNewsToActionMode> {
  @Override
  public PremiumHistoryNewsToActionMode get() {
    return newInstance();
  }

  public static PremiumHistoryNewsToActionMode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumHistoryNewsToActionMode newInstance() {
    return new PremiumHistoryNewsToActionMode();
  }

  public static final class InstanceHolder {
    /**
     * Loaded lazily, on the first create() call, and created exactly once by JVM class
     * initialisation.
     */
    private static final PremiumHistoryNewsToActionMode_Factory INSTANCE = new PremiumHistoryNewsToActionMode_Factory();

    private InstanceHolder() {}
  }
}
