/*
 * Supplies UserProfileApi objects by delegating to
 * NetworkModule.INSTANCE.provideOperatorProfileApi. The four providers given to the constructor
 * are kept unchanged. On every get() each provider is asked for a value, and the client, API
 * mocker, config and Json are passed in that order to the static provideOperatorProfileApi. That
 * method calls the module and runs the result through StringUtils.checkNotNull before returning
 * the same reference. Nothing is cached here, so repeated get() calls reach the module again each
 * time.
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
import ru.telvoro.brivilix3.data.network.UserProfileApi;
import ru.telvoro.brivilix3.external.ChatApiMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOperatorProfileApiFactory implements Factory<UserProfileApi> {
  /**
   * Kept as a Provider rather than a value, so each get() asks it again; the other three provider
   * fields work the same way.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatApiMocker> chatApiMockerProvider;

  private final Provider<ChatConfig> configProvider;

  private final Provider<Json> jsonBuilderProvider;

  public NetworkModule_ProvideOperatorProfileApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatApiMockerProvider = chatApiMockerProvider;
    this.configProvider = configProvider;
    this.jsonBuilderProvider = jsonBuilderProvider;
  }

  @Override
  public UserProfileApi get() {
    return provideOperatorProfileApi(okHttpClientProvider.get(), chatApiMockerProvider.get(), configProvider.get(), jsonBuilderProvider.get());
  }

  /**
   * Works like the constructor: every call builds a new factory, and separate factories share no
   * state.
   */
  public static NetworkModule_ProvideOperatorProfileApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ChatApiMocker> chatApiMockerProvider,
      Provider<ChatConfig> configProvider, Provider<Json> jsonBuilderProvider) {
    return new NetworkModule_ProvideOperatorProfileApiFactory(okHttpClientProvider, chatApiMockerProvider, configProvider, jsonBuilderProvider);
  }

  /**
   * Because this method is static it needs no factory instance, so a caller that already holds the
   * four values can use it directly.
   */
  public static UserProfileApi provideOperatorProfileApi(OkHttpClient okHttpClient,
      ChatApiMocker chatApiMocker, ChatConfig config, Json jsonBuilder) {
    UserProfileApi api = NetworkModule.INSTANCE.provideOperatorProfileApi(okHttpClient, chatApiMocker, config, jsonBuilder);
    StringUtils.checkNotNull(api);
    return api;
  }
}
