/*
 * Serves PremiumActionModeNewsToTextInput mappers to Dagger. Because the mapper's constructor
 * takes nothing, one factory, reached through create(), is shared by all callers, and every get()
 * call returns a new mapper.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumActionModeNewsToTextInput_Factory implements Factory<PremiumActionModeNewsToTextInput> {
  /**
   * newInstance is public and static, so code outside Dagger can also build the mapper directly
   * without a factory.
   */
  @Override
  public PremiumActionModeNewsToTextInput get() {
    return newInstance();
  }

  public static PremiumActionModeNewsToTextInput_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumActionModeNewsToTextInput newInstance() {
    return new PremiumActionModeNewsToTextInput();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first loaded from create(), and that happens only once.
     */
    private static final PremiumActionModeNewsToTextInput_Factory INSTANCE = new PremiumActionModeNewsToTextInput_Factory();

    private InstanceHolder() {}
  }
}
