/*
 * Supplies UploadsApi objects by calling NetworkModule.INSTANCE.provideUploadsApi. The constructor
 * stores providers for an OkHttpClient, a ChatApiMocker, a ChatConfig and a Json instance. get()
 * resolves all four on every call and passes them to the static provideUploadsApi, which returns
 * the module's result after StringUtils.checkNotNull. Because nothing is stored, each get() builds
 * its result from fresh provider values.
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
import ru.telvoro.brivilix3.data.network.UploadsApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUploadsApiFactory implements Factory<UploadsApi> {
  /**
   * The providers are kept so their values are resolved lazily on each get() rather than once at
   * construction time.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideUploadsApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public UploadsApi get() {
    // All four providers are asked on every call, even if the module would return a shared API
    // object.
    return provideUploadsApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideUploadsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideUploadsApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  /**
   * This method is the only call into the module for this type, so get() and direct callers get
   * the same null check.
   */
  public static UploadsApi provideUploadsApi(OkHttpClient okHttpClient, ChatApiMocker chatApiMocker,
      ChatConfig config, Json jsonBuilder) {
    UploadsApi api = NetworkModule.INSTANCE.provideUploadsApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    StringUtils.checkNotNull(api);
    return api;
  }
}
