/*
 * Serves PremiumTextInputNewsToWebSocket mappers to Dagger. The mapper takes no constructor
 * arguments, so one factory from create() covers all callers, and every get() delegates to
 * newInstance for a new mapper.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumTextInputNewsToWebSocket_Factory implements Factory<PremiumTextInputNewsToWebSocket> {
  /**
   * Nothing is cached here, so repeated calls return different mappers.
   */
  @Override
  public PremiumTextInputNewsToWebSocket get() {
    return newInstance();
  }

  public static PremiumTextInputNewsToWebSocket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumTextInputNewsToWebSocket newInstance() {
    return new PremiumTextInputNewsToWebSocket();
  }

  public static final class InstanceHolder {
    /**
     * Initialised lazily, when InstanceHolder is first accessed, and only once.
     */
    private static final PremiumTextInputNewsToWebSocket_Factory INSTANCE = new PremiumTextInputNewsToWebSocket_Factory();

    private InstanceHolder() {}
  }
}
