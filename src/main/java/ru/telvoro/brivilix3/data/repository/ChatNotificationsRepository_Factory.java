/*
 * Builds ChatNotificationsRepository instances for Dagger. The constructor and create() only store
 * providers for chat configuration, NotificationsApi and internal preferences. Each get() then
 * resolves the configuration and preferences and wraps the API provider as a Lazy, yielding a
 * fresh repository on every call.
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
import ru.telvoro.brivilix3.data.network.NotificationsApi;
import ru.telvoro.brivilix3.domain.tools.InternalPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatNotificationsRepository_Factory implements Factory<ChatNotificationsRepository> {
  private final Provider<ChatConfig> configProvider;

  // get() does not call this provider, so this factory itself never asks for a NotificationsApi.
  private final Provider<NotificationsApi> apiProvider;

  private final Provider<InternalPreferences> preferencesProvider;

  public ChatNotificationsRepository_Factory(Provider<ChatConfig> configProvider,
      Provider<NotificationsApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChatNotificationsRepository get() {
    // Config and preferences are resolved now, while NotificationsApi is handed over through
    // DoubleCheck.lazyFromJavax. The order must match newInstance: config, api, preferences.
    return newInstance(configProvider.get(), DoubleCheck.lazyFromJavax(apiProvider), preferencesProvider.get());
  }

  // Equivalent to the constructor; nothing is resolved until get().
  public static ChatNotificationsRepository_Factory create(Provider<ChatConfig> configProvider,
      Provider<NotificationsApi> apiProvider,
      Provider<InternalPreferences> preferencesProvider) {
    return new ChatNotificationsRepository_Factory(configProvider, apiProvider, preferencesProvider);
  }

  // The caller must supply the api already wrapped as a Lazy; config and preferences are passed as
  // plain instances.
  public static ChatNotificationsRepository newInstance(ChatConfig config,
      Lazy<NotificationsApi> api, InternalPreferences preferences) {
    return new ChatNotificationsRepository(config, api, preferences);
  }
}
