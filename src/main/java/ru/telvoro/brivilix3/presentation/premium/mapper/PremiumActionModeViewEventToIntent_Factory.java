/*
 * Supplies PremiumActionModeViewEventToIntent mappers through Dagger's Factory interface. The
 * mapper has no dependencies, so create() returns one shared factory, and get() builds a new
 * mapper on each call by way of newInstance.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumActionModeViewEventToIntent_Factory implements Factory<PremiumActionModeViewEventToIntent> {
  /**
   * Returns a new object every time, so any reuse of the mapper must come from how the binding is
   * scoped, not from this factory.
   */
  @Override
  public PremiumActionModeViewEventToIntent get() {
    return newInstance();
  }

  public static PremiumActionModeViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumActionModeViewEventToIntent newInstance() {
    return new PremiumActionModeViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this once, when create() first touches InstanceHolder.
     */
    private static final PremiumActionModeViewEventToIntent_Factory INSTANCE = new PremiumActionModeViewEventToIntent_Factory();

    private InstanceHolder() {}
  }
}
