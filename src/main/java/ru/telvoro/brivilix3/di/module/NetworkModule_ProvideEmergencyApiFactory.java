/*
 * Dagger factory that obtains the EmergencyApi from NetworkModule.INSTANCE, given an OkHttpClient,
 * a ChatApiMocker, the ChatConfig and a Json instance. The inputs arrive as providers through
 * create or the constructor and are held in final fields. get reads each one once per call and
 * forwards the values to the static provideEmergencyApi.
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
import ru.telvoro.brivilix3.data.network.EmergencyApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideEmergencyApiFactory implements Factory<EmergencyApi> {
  // Set once in the constructor and never replaced.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideEmergencyApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatApiMocker> chatApiMockerProvider, Provider<ChatConfig> configProvider,
      Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public EmergencyApi get() {
    return provideEmergencyApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideEmergencyApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideEmergencyApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  // Static entry that takes resolved values; the module's result is passed to
  // StringUtils.checkNotNull before it is returned to the caller.
  public static EmergencyApi provideEmergencyApi(OkHttpClient okHttpClient,
      ChatApiMocker chatApiMocker, ChatConfig config, Json jsonBuilder) {
    EmergencyApi api = NetworkModule.INSTANCE.provideEmergencyApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    StringUtils.checkNotNull(api);
    return api;
  }
}
