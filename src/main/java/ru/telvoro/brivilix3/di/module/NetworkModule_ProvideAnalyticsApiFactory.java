/*
 * Dagger factory that produces the AnalyticsApi from an OkHttpClient, a ChatApiMocker, the
 * ChatConfig and a Json instance, each held as a provider. create and the constructor only store
 * the four providers. Nothing is resolved until get, which pulls one value from each and passes
 * them to the static provideAnalyticsApi, where NetworkModule.INSTANCE builds the API.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.connection.StringUtils;

import okhttp3.OkHttpClient;

import kotlinx.serialization.json.Json;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.data.network.AnalyticsApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAnalyticsApiFactory implements Factory<AnalyticsApi> {
  // The fields are final, set once in the constructor, and none is checked for null here.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideAnalyticsApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public AnalyticsApi get() {
    return provideAnalyticsApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideAnalyticsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideAnalyticsApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  // Callable directly with ready-made values; the module result goes through
  // StringUtils.checkNotNull before it is returned.
  public static AnalyticsApi provideAnalyticsApi(OkHttpClient okHttpClient,
      ChatApiMocker chatApiMocker, ChatConfig config, Json jsonBuilder) {
    AnalyticsApi api = NetworkModule.INSTANCE.provideAnalyticsApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    StringUtils.checkNotNull(api);
    return api;
  }
}
