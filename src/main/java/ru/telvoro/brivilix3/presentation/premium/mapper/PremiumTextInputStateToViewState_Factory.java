/*
 * Builds PremiumTextInputStateToViewState mappers for Dagger injection. A single stateless
 * factory, obtained through create(), is shared, while get() makes a new mapper on every call
 * using the no-argument constructor.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumTextInputStateToViewState_Factory implements Factory<PremiumTextInputStateToViewState> {
  @Override
  public PremiumTextInputStateToViewState get() {
    return newInstance();
  }

  public static PremiumTextInputStateToViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumTextInputStateToViewState newInstance() {
    return new PremiumTextInputStateToViewState();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder delays creating this factory until create() first runs, and the JVM
     * performs that step one time.
     */
    private static final PremiumTextInputStateToViewState_Factory INSTANCE = new PremiumTextInputStateToViewState_Factory();

    private InstanceHolder() {}
  }
}
