/*
 * Builds ChatWebSocketRepository objects from four stored providers. Each get call wraps the
 * WebSocketSessionManager provider with DoubleCheck.lazyFromJavax and resolves the two message
 * mappers and the DispatchersProvider right away. All four values are then handed to newInstance,
 * which calls the repository constructor. The dependency list and its order are the same as in
 * ChatPremiumWebSocketRepository_Factory above.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.mapper.MessageFromUserMapper;
import ru.telvoro.brivilix3.data.mapper.MessageToUserMapper;
import ru.telvoro.brivilix3.data.network.websocket.WebSocketSessionManager;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatWebSocketRepository_Factory implements Factory<ChatWebSocketRepository> {
  /**
   * This provider is never resolved by the factory. get only wraps it, so the session manager
   * reaches the repository as a Lazy.
   */
  private final Provider<WebSocketSessionManager> webSocketSessionManagerProvider;

  private final Provider<MessageFromUserMapper> mapperFromUserProvider;

  private final Provider<MessageToUserMapper> mapperToUserProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The constructor stores the providers without calling them, so creating the factory builds no
   * dependencies.
   */
  public ChatWebSocketRepository_Factory(
      Provider<WebSocketSessionManager> webSocketSessionManagerProvider,
      Provider<MessageFromUserMapper> mapperFromUserProvider,
      Provider<MessageToUserMapper> mapperToUserProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.webSocketSessionManagerProvider = webSocketSessionManagerProvider;
    this.mapperFromUserProvider = mapperFromUserProvider;
    this.mapperToUserProvider = mapperToUserProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatWebSocketRepository get() {
    // WebSocketSessionManager is not fetched in this method: its provider goes through
    // DoubleCheck.lazyFromJavax to fill the Lazy parameter. The mappers and dispatchers are resolved
    // immediately, in argument order.
    return newInstance(DoubleCheck.lazyFromJavax(webSocketSessionManagerProvider), mapperFromUserProvider.get(), mapperToUserProvider.get(), dispatchersProvider.get());
  }

  public static ChatWebSocketRepository_Factory create(
      Provider<WebSocketSessionManager> webSocketSessionManagerProvider,
      Provider<MessageFromUserMapper> mapperFromUserProvider,
      Provider<MessageToUserMapper> mapperToUserProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatWebSocketRepository_Factory(webSocketSessionManagerProvider, mapperFromUserProvider, mapperToUserProvider, dispatchersProvider);
  }

  /**
   * newInstance passes its arguments unchanged and in order to the constructor, creating a new
   * repository on every call.
   */
  public static ChatWebSocketRepository newInstance(
      Lazy<WebSocketSessionManager> webSocketSessionManager, MessageFromUserMapper mapperFromUser,
      MessageToUserMapper mapperToUser, DispatchersProvider dispatchersProvider) {
    return new ChatWebSocketRepository(webSocketSessionManager, mapperFromUser, mapperToUser, dispatchersProvider);
  }
}
