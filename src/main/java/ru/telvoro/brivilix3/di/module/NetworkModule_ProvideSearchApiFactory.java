/*
 * Supplies SearchApi objects from NetworkModule.INSTANCE.provideSearchApi. The factory stores
 * providers for an OkHttpClient, a ChatApiMocker, a ChatConfig and a Json instance. get() resolves
 * each of them on every call and passes the values to the static provideSearchApi, which forwards
 * them to the module and returns the result after StringUtils.checkNotNull. Since no value is
 * kept, two get() calls produce two separate calls into the module.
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
import ru.telvoro.brivilix3.data.network.SearchApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  /**
   * Each provider field is final and assigned only in the constructor, so its dependency source
   * cannot change after construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideSearchApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public SearchApi get() {
    // The arguments are resolved in order from left to right; an exception from one provider skips
    // the providers after it and the module call.
    return provideSearchApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideSearchApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideSearchApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  /**
   * This static method is the single path into the module for this type, used both by get() and by
   * any caller that already holds the values.
   */
  public static SearchApi provideSearchApi(OkHttpClient okHttpClient, ChatApiMocker chatApiMocker,
      ChatConfig config, Json jsonBuilder) {
    SearchApi api = NetworkModule.INSTANCE.provideSearchApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    StringUtils.checkNotNull(api);
    return api;
  }
}
