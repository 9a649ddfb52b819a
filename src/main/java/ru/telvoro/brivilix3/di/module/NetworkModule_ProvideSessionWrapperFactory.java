/*
 * Supplies a WebSocketSessionManager through NetworkModule.INSTANCE.provideSessionWrapper, with
 * the same inputs as the premium session factory but a different module method. The HttpUrl and
 * OkHttpClient providers are handed to the module unresolved, so the module controls when, or
 * whether, those two are read. get() resolves only the mocker, dispatchers and Json before each
 * call. The returned manager is passed through StringUtils.checkNotNull and then returned as the
 * same reference; nothing is cached.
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

import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.mock.ChatMessagingMocker;

import http.HttpUrl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSessionWrapperFactory implements Factory<WebSocketSessionManager> {
  /**
   * Forwarded as a Provider; this class never calls get() on it.
   */
  private final Provider<HttpUrl> httpUrlProvider;

  /**
   * Also forwarded unresolved, so a new client is not requested each time a manager is built here.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ChatMessagingMocker> chatMessagingMockerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideSessionWrapperFactory(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ChatMessagingMocker> chatMessagingMockerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Json> jsonProvider) {
    this.httpUrlProvider = httpUrlProvider;
    this.clientProvider = clientProvider;
    this.chatMessagingMockerProvider = chatMessagingMockerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public WebSocketSessionManager get() {
    // The first two arguments are providers and the last three are values, matching the parameter
    // list of provideSessionWrapper.
    return provideSessionWrapper(httpUrlProvider, clientProvider, chatMessagingMockerProvider.get(), dispatchersProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_ProvideSessionWrapperFactory create(
      Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ChatMessagingMocker> chatMessagingMockerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideSessionWrapperFactory(httpUrlProvider, clientProvider, chatMessagingMockerProvider, dispatchersProvider, jsonProvider);
  }

  /**
   * Static so a caller holding the two providers and three resolved values can build a manager
   * without a factory instance.
   */
  public static WebSocketSessionManager provideSessionWrapper(Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> clientProvider, ChatMessagingMocker chatMessagingMocker,
      DispatchersProvider dispatchersProvider, Json jsonProvider) {
    WebSocketSessionManager manager = NetworkModule.INSTANCE.provideSessionWrapper(httpUrlProvider, clientProvider, chatMessagingMocker, dispatchersProvider, jsonProvider);
    StringUtils.checkNotNull(manager);
    return manager;
  }
}
