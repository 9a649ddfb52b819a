/*
 * Serves TokenNewsToPremiumWebSocket mappers to Dagger. With no constructor arguments, one shared
 * factory from create() serves all callers, and each get() delegates to newInstance for a new
 * mapper.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenNewsToPremiumWebSocket_Factory implements Factory<TokenNewsToPremiumWebSocket> {
  /**
   * Nothing is kept between calls, so each call returns a separate mapper.
   */
  @Override
  public TokenNewsToPremiumWebSocket get() {
    return newInstance();
  }

  public static TokenNewsToPremiumWebSocket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenNewsToPremiumWebSocket newInstance() {
    return new TokenNewsToPremiumWebSocket();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first access from create(), by JVM class initialisation.
     */
    private static final TokenNewsToPremiumWebSocket_Factory INSTANCE = new TokenNewsToPremiumWebSocket_Factory();

    private InstanceHolder() {}
  }
}
