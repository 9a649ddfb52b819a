/*
 * Supplies a NotificationsApi built by NetworkModule.INSTANCE.provideNotificationsApi from an
 * OkHttpClient, a ChatApiMocker, a ChatConfig and a Json instance. get() resolves the four
 * providers and forwards them to the static provideNotificationsApi, which callers with ready
 * values may also use directly. The dependency list and its order match the history API factory,
 * so both APIs are assembled from the same kinds of inputs.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import kotlinx.serialization.json.Json;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.data.network.NotificationsApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  // Several factories here produce an OkHttpClient, so the provider passed to create() decides
  // which client this API uses.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideNotificationsApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public NotificationsApi get() {
    // Arguments are evaluated left to right, so the providers are asked in field order on every
    // call, and no result is cached.
    return provideNotificationsApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideNotificationsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideNotificationsApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  public static NotificationsApi provideNotificationsApi(OkHttpClient okHttpClient,
      ChatApiMocker chatApiMocker, ChatConfig config, Json jsonBuilder) {
    NotificationsApi notificationsApi = NetworkModule.INSTANCE.provideNotificationsApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNull(notificationsApi);
    return notificationsApi;
  }
}
