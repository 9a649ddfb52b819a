/*
 * Builds ChatLoginRepository instances for Dagger from four providers: chat configuration,
 * LoginApi, login response mapper and internal preferences. The providers are stored once. Each
 * get() resolves three of them and wraps LoginApi, producing a new repository per call with no
 * caching in the factory.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.data.mapper.LoginResponseMapper;
import ru.telvoro.brivilix3.data.network.LoginApi;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatLoginRepository_Factory implements Factory<ChatLoginRepository> {
  private final Provider<ChatConfig> configProvider;

  // Never called by this factory; it reaches the repository only inside the Lazy wrapper.
  private final Provider<LoginApi> apiProvider;

  private final Provider<LoginResponseMapper> mapperProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public ChatLoginRepository_Factory(Provider<ChatConfig> configProvider,
      Provider<LoginApi> apiProvider, Provider<LoginResponseMapper> mapperProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatLoginRepository get() {
    // LoginApi goes through DoubleCheck.lazyFromJavax as a Lazy. Config, mapper and preferences are
    // fetched from their providers directly, in the order newInstance expects.
    return newInstance(configProvider.get(), DoubleCheck.lazyFromJavax(apiProvider), mapperProvider.get(), preferencesProvider.get());
  }

  // Gives the same result as the constructor. Both just store the four providers without resolving
  // any, so building the factory does not touch the dependencies.
  public static ChatLoginRepository_Factory create(Provider<ChatConfig> configProvider,
      Provider<LoginApi> apiProvider, Provider<LoginResponseMapper> mapperProvider,
      Provider<InternalPreferences> preferencesProvider) {
    return new ChatLoginRepository_Factory(configProvider, apiProvider, mapperProvider, preferencesProvider);
  }

  // Takes already resolved dependencies, so callers can build a repository without providers;
  // LoginApi must still arrive as a Lazy.
  public static ChatLoginRepository newInstance(ChatConfig config, Lazy<LoginApi> api,
      LoginResponseMapper mapper, InternalPreferences preferences) {
    return new ChatLoginRepository(config, api, mapper, preferences);
  }
}
