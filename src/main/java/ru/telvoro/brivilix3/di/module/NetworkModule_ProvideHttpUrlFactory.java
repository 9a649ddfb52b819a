/*
 * Supplies an ActionCallbacks value, under the name provideHttpUrl, from a ChatConfig and
 * InternalPreferences passed to NetworkModule.INSTANCE.provideHttpUrl. get() reads both providers,
 * config first, and forwards them to the static method, which returns the module's result after a
 * null check.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import checks.NullChecks;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

import http.ActionCallbacks;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpUrlFactory implements Factory<ActionCallbacks> {
  private final Provider<ChatConfig> configProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public NetworkModule_ProvideHttpUrlFactory(Provider<ChatConfig> configProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ActionCallbacks get() {
    // Nothing is cached here, so each call resolves both providers and asks the module again.
    return provideHttpUrl(configProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvideHttpUrlFactory create(Provider<ChatConfig> configProvider,
      Provider<InternalPreferences> preferencesProvider) {
    return new NetworkModule_ProvideHttpUrlFactory(configProvider, preferencesProvider);
  }

  public static ActionCallbacks provideHttpUrl(ChatConfig config,
      InternalPreferences preferences) {
    ActionCallbacks httpUrl = NetworkModule.INSTANCE.provideHttpUrl(config, preferences);
    // This check goes through NullChecks rather than the Dagger Preconditions used by the sibling
    // factories, so NullChecks decides what happens on a null result.
    NullChecks.checkNotNull(httpUrl);
    return httpUrl;
  }
}
