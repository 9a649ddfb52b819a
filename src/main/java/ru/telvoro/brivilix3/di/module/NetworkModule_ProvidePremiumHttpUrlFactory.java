/*
 * Supplies the HttpUrl that NetworkModule.INSTANCE.providePremiumHttpUrl derives from ChatConfig
 * and InternalPreferences. get() resolves both providers on each call and passes them to the
 * static providePremiumHttpUrl. That method returns the module's result after
 * StringUtils.checkNotNull, so the URL is worked out again on every get() rather than stored here.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.connection.StringUtils;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

import http.HttpUrl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePremiumHttpUrlFactory implements Factory<HttpUrl> {
  private final Provider<ChatConfig> configProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public NetworkModule_ProvidePremiumHttpUrlFactory(Provider<ChatConfig> configProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HttpUrl get() {
    // Config is resolved before preferences, so if resolving the config fails, preferences are
    // never asked for.
    return providePremiumHttpUrl(configProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvidePremiumHttpUrlFactory create(
      Provider<ChatConfig> configProvider, Provider<InternalPreferences> preferencesProvider) {
    return new NetworkModule_ProvidePremiumHttpUrlFactory(configProvider, preferencesProvider);
  }

  public static HttpUrl providePremiumHttpUrl(ChatConfig config,
      InternalPreferences preferences) {
    // Which of the two inputs decides the URL is left to the module; this class only forwards
    // them.
    HttpUrl httpUrl = NetworkModule.INSTANCE.providePremiumHttpUrl(config, preferences);
    StringUtils.checkNotNull(httpUrl);
    return httpUrl;
  }
}
