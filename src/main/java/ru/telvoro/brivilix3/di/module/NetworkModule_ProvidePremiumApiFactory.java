/*
 * Supplies PremiumApi objects by calling NetworkModule.INSTANCE.providePremiumApi with an
 * OkHttpClient, a ChatApiMocker, a ChatConfig and a Json instance. The constructor stores one
 * provider for each. get() resolves all four on every call, in declaration order, and passes them
 * to the static providePremiumApi. That method returns the module's result once it has gone
 * through StringUtils.checkNotNull. The factory keeps no result, so each get() reaches the module
 * again.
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
import ru.telvoro.brivilix3.data.network.PremiumApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePremiumApiFactory implements Factory<PremiumApi> {
  /**
   * Providers are stored instead of values, so a dependency is not fetched until get() runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvidePremiumApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public PremiumApi get() {
    // Every call resolves all four providers again; a caller that needs one shared PremiumApi must
    // keep the first result itself.
    return providePremiumApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvidePremiumApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvidePremiumApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  /**
   * The module's return value is handed back as the same reference after the check, with no
   * wrapping.
   */
  public static PremiumApi providePremiumApi(OkHttpClient okHttpClient,
      ChatApiMocker chatApiMocker, ChatConfig config, Json jsonBuilder) {
    PremiumApi api = NetworkModule.INSTANCE.providePremiumApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    StringUtils.checkNotNull(api);
    return api;
  }
}
