/*
 * Builds ChatPremiumWebSocketRepository objects from four stored providers. On each get call the
 * WebSocketSessionManager provider is wrapped with DoubleCheck.lazyFromJavax into a Lazy. The two
 * message mappers and the DispatchersProvider are resolved on the spot, and all four values go to
 * newInstance, which calls the repository constructor. ChatWebSocketRepository_Factory below takes
 * the same dependencies in the same order, so a change to one constructor signature may need a
 * matching change in the other.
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
public final class ChatPremiumWebSocketRepository_Factory implements Factory<ChatPremiumWebSocketRepository> {
  /**
   * This provider is kept unresolved. get passes it only through DoubleCheck.lazyFromJavax, so the
   * session manager reaches the repository as a Lazy.
   */
  private final Provider<WebSocketSessionManager> webSocketSessionManagerProvider;

  private final Provider<MessageFromUserMapper> mapperFromUserProvider;

  private final Provider<MessageToUserMapper> mapperToUserProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The constructor stores the providers without calling them, so creating the factory triggers no
   * dependency construction.
   */
  public ChatPremiumWebSocketRepository_Factory(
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
  public ChatPremiumWebSocketRepository get() {
    // WebSocketSessionManager is not fetched here: its provider goes through DoubleCheck.lazyFromJavax
    // to fill the Lazy parameter. Both mappers and the dispatchers are resolved at once, in
    // argument order.
    return newInstance(DoubleCheck.lazyFromJavax(webSocketSessionManagerProvider), mapperFromUserProvider.get(), mapperToUserProvider.get(), dispatchersProvider.get());
  }

  public static ChatPremiumWebSocketRepository_Factory create(
      Provider<WebSocketSessionManager> webSocketSessionManagerProvider,
      Provider<MessageFromUserMapper> mapperFromUserProvider,
      Provider<MessageToUserMapper> mapperToUserProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatPremiumWebSocketRepository_Factory(webSocketSessionManagerProvider, mapperFromUserProvider, mapperToUserProvider, dispatchersProvider);
  }

  /**
   * newInstance forwards its arguments to the constructor in the same order, so it returns a new
   * repository on every call. Callers that already hold resolved dependencies can use it and skip
   * the providers.
   */
  public static ChatPremiumWebSocketRepository newInstance(
      Lazy<WebSocketSessionManager> webSocketSessionManager, MessageFromUserMapper mapperFromUser,
      MessageToUserMapper mapperToUser, DispatchersProvider dispatchersProvider) {
    return new ChatPremiumWebSocketRepository(webSocketSessionManager, mapperFromUser, mapperToUser, dispatchersProvider);
  }
}
