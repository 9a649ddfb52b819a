/*
 * Supplies PremiumTextInputViewEventToIntent mappers through Dagger's Factory interface. With no
 * dependencies to inject, create() returns one shared factory, and each get() produces a separate
 * mapper via newInstance.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumTextInputViewEventToIntent_Factory implements Factory<PremiumTextInputViewEventToIntent> {
  /**
   * Always delegates to newInstance, so every call yields a new mapper rather than a reused one.
   */
  @Override
  public PremiumTextInputViewEventToIntent get() {
    return newInstance();
  }

  public static PremiumTextInputViewEventToIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumTextInputViewEventToIntent newInstance() {
    return new PremiumTextInputViewEventToIntent();
  }

  public static final class InstanceHolder {
    /**
     * Built once by the JVM, on first access from create().
     */
    private static final PremiumTextInputViewEventToIntent_Factory INSTANCE = new PremiumTextInputViewEventToIntent_Factory();

    private InstanceHolder() {}
  }
}
