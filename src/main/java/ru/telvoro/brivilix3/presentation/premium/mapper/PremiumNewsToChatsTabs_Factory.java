/*
 * Provides PremiumNewsToChatsTabs objects to Dagger. create() returns a single shared factory with
 * no state, and each get() call builds a new object through the no-argument constructor.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumNewsToChatsTabs_Factory implements Factory<PremiumNewsToChatsTabs> {
  @Override
  public PremiumNewsToChatsTabs get() {
    return newInstance();
  }

  public static PremiumNewsToChatsTabs_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumNewsToChatsTabs newInstance() {
    return new PremiumNewsToChatsTabs();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create() call and never replaced afterwards.
     */
    private static final PremiumNewsToChatsTabs_Factory INSTANCE = new PremiumNewsToChatsTabs_Factory();

    private InstanceHolder() {}
  }
}
