/*
 * Supplies a WebSocketSessionManager by delegating to
 * NetworkModule.INSTANCE.providePremiumSessionWrapper. Unlike the API factories, it passes the
 * HttpUrl and OkHttpClient providers themselves to the module, so get() does not resolve those
 * two. Only the messaging mocker, dispatchers and Json are fetched when get() runs. The module's
 * result goes through StringUtils.checkNotNull and is returned as the same reference, and nothing
 * is cached between calls.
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
public final class NetworkModule_ProvidePremiumSessionWrapperFactory implements Factory<WebSocketSessionManager> {
  /**
   * Passed on as a Provider, not as a value; whether and when a URL is taken from it is decided
   * inside NetworkModule.
   */
  private final Provider<HttpUrl> httpUrlProvider;

  /**
   * Forwarded unresolved like the URL provider, so building the manager does not by itself request
   * a client here.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ChatMessagingMocker> chatMessagingMockerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvidePremiumSessionWrapperFactory(Provider<HttpUrl> httpUrlProvider,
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
    // Only the last three arguments are resolved at this point, so the URL and client can be
    // obtained later than the other dependencies, or not at all.
    return providePremiumSessionWrapper(httpUrlProvider, clientProvider, chatMessagingMockerProvider.get(), dispatchersProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_ProvidePremiumSessionWrapperFactory create(
      Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider,
      Provider<ChatMessagingMocker> chatMessagingMockerProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_ProvidePremiumSessionWrapperFactory(httpUrlProvider, clientProvider, chatMessagingMockerProvider, dispatchersProvider, jsonProvider);
  }

  /**
   * The parameter called jsonProvider holds a Json value already taken from its provider, not a
   * Provider.
   */
  public static WebSocketSessionManager providePremiumSessionWrapper(
      Provider<HttpUrl> httpUrlProvider, Provider<OkHttpClient> clientProvider,
      ChatMessagingMocker chatMessagingMocker, DispatchersProvider dispatchersProvider,
      Json jsonProvider) {
    WebSocketSessionManager manager = NetworkModule.INSTANCE.providePremiumSessionWrapper(httpUrlProvider, clientProvider, chatMessagingMocker, dispatchersProvider, jsonProvider);
    StringUtils.checkNotNull(manager);
    return manager;
  }
}
