/*
 * Dagger factory that builds the ChatSseService from an OkHttpClient, a ChatMessagingMocker, the
 * ChatConfig, a DispatchersProvider and a Json instance. Unlike the sibling API factories, it
 * hands over the OkHttpClient provider itself. The other four inputs are resolved in get and
 * forwarded as values to NetworkModule.INSTANCE.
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
import ru.telvoro.brivilix3.data.network.sse.ChatSseService;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.mock.ChatMessagingMocker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideChatSseServiceFactory implements Factory<ChatSseService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ChatMessagingMocker> chatMessagingMockerProvider;

  private final Provider<ChatConfig> configProvider;

  // Despite the name, this is a Provider that wraps a DispatchersProvider, like the other fields
  // wrap their types.
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideChatSseServiceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatMessagingMocker> chatMessagingMockerProvider,
      Provider<ChatConfig> configProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatMessagingMockerProvider = chatMessagingMockerProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ChatSseService get() {
    return provideChatSseService(okHttpClientProvider, chatMessagingMockerProvider.get(), configProvider.get(), dispatchersProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_ProvideChatSseServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ChatMessagingMocker> chatMessagingMockerProvider,
      Provider<ChatConfig> configProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideChatSseServiceFactory(okHttpClientProvider, chatMessagingMockerProvider, configProvider, dispatchersProvider, jsonProvider);
  }

  // Takes Provider<OkHttpClient> rather than OkHttpClient, so direct callers must supply a
  // provider too. The module's service goes through StringUtils.checkNotNull before it is
  // returned.
  public static ChatSseService provideChatSseService(
      Provider<OkHttpClient> okHttpClientProvider, ChatMessagingMocker chatMessagingMocker,
      ChatConfig config, DispatchersProvider dispatchers, Json jsonBuilder) {
    ChatSseService service = NetworkModule.INSTANCE.provideChatSseService(okHttpClientProvider, chatMessagingMocker, config, dispatchers, jsonBuilder);
    StringUtils.checkNotNull(service);
    return service;
  }
}
