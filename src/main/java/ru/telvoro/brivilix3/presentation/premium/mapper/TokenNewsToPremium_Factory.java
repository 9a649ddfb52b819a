/*
 * Builds TokenNewsToPremium mappers for Dagger from two providers, one for ChatConfig and one for
 * InternalPreferences. Unlike the argument-free factories, create() makes a new factory around the
 * given providers, and each get() asks both providers for values and passes them to newInstance.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenNewsToPremium_Factory implements Factory<TokenNewsToPremium> {
  private final Provider<ChatConfig> configProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public TokenNewsToPremium_Factory(Provider<ChatConfig> configProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Queries configProvider before preferencesProvider on every call, so whether each mapper gets
   * new or shared arguments depends on how those two providers are bound.
   */
  @Override
  public TokenNewsToPremium get() {
    return newInstance(configProvider.get(), preferencesProvider.get());
  }

  public static TokenNewsToPremium_Factory create(Provider<ChatConfig> configProvider,
      Provider<InternalPreferences> preferencesProvider) {
    return new TokenNewsToPremium_Factory(configProvider, preferencesProvider);
  }

  public static TokenNewsToPremium newInstance(ChatConfig config,
      InternalPreferences preferences) {
    return new TokenNewsToPremium(config, preferences);
  }
}
