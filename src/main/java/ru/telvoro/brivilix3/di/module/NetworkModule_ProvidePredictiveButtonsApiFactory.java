/*
 * Supplies PredictiveButtonsApi objects from NetworkModule.INSTANCE.providePredictiveButtonsApi.
 * The factory holds four providers: HTTP client, API mocker, chat config and Json. Each get()
 * resolves them all and hands the values to the static providePredictiveButtonsApi, which forwards
 * them to the module and passes the result through StringUtils.checkNotNull. The factory caches
 * nothing, so how many API objects exist depends on the module and on the providers it is given.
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
import ru.telvoro.brivilix3.data.network.PredictiveButtonsApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePredictiveButtonsApiFactory implements Factory<PredictiveButtonsApi> {
  /**
   * All four provider fields are set once in the constructor and never replaced, so the factory's
   * inputs stay fixed for its whole life.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvidePredictiveButtonsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public PredictiveButtonsApi get() {
    // Java evaluates arguments left to right, so if one provider's get() throws, the providers
    // after it are never asked.
    return providePredictiveButtonsApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvidePredictiveButtonsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvidePredictiveButtonsApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  /**
   * This holds the only call into the module for this type, so get() and direct static callers go
   * through the same null check.
   */
  public static PredictiveButtonsApi providePredictiveButtonsApi(OkHttpClient okHttpClient,
      ChatApiMocker chatApiMocker, ChatConfig config, Json jsonBuilder) {
    PredictiveButtonsApi api = NetworkModule.INSTANCE.providePredictiveButtonsApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    StringUtils.checkNotNull(api);
    return api;
  }
}
