/*
 * Supplies a HistoryApi to the dependency graph by taking an OkHttpClient, a ChatApiMocker, a
 * ChatConfig and a Json instance from their providers and passing them to
 * NetworkModule.INSTANCE.provideHistoryApi. get() and the static provideHistoryApi share that one
 * path, so a caller that already holds the four values can skip the providers. The factory keeps
 * no result of its own, and each get() call builds through the module again.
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
import ru.telvoro.brivilix3.data.network.HistoryApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHistoryApiFactory implements Factory<HistoryApi> {
  // Providers are stored unresolved, so nothing is fetched until get() runs.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideHistoryApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public HistoryApi get() {
    // Java evaluates arguments left to right, so on every call the client provider is asked first
    // and the Json provider last.
    return provideHistoryApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideHistoryApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideHistoryApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  public static HistoryApi provideHistoryApi(OkHttpClient okHttpClient, ChatApiMocker chatApiMocker,
      ChatConfig config, Json jsonBuilder) {
    HistoryApi historyApi = NetworkModule.INSTANCE.provideHistoryApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    // Dagger's Preconditions throws a NullPointerException here if the module returns null, so a
    // null never reaches an injection site.
    Preconditions.checkNotNull(historyApi);
    return historyApi;
  }
}
