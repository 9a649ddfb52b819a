/*
 * Builds ChatsSseRepositoryImpl objects from three stored providers. On each get call the
 * ChatSseService provider is wrapped with DoubleCheck.lazyFromJavax into a Lazy. The SSE mapper
 * and the DispatchersProvider are resolved immediately, and all three values go through
 * newInstance to the repository constructor.
 */
package ru.telvoro.brivilix3.data.repository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.DoubleCheck;

import javax.inject.Provider;

import ru.telvoro.brivilix3.data.mapper.ChatsSseMapper;
import ru.telvoro.brivilix3.data.network.sse.ChatSseService;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsSseRepositoryImpl_Factory implements Factory<ChatsSseRepositoryImpl> {
  /**
   * This provider is never resolved by the factory. get wraps it, so the repository receives
   * ChatSseService as a Lazy.
   */
  private final Provider<ChatSseService> serviceProvider;

  private final Provider<ChatsSseMapper> mapperProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The constructor stores the providers without calling them, so creating the factory builds no
   * dependencies.
   */
  public ChatsSseRepositoryImpl_Factory(Provider<ChatSseService> serviceProvider,
      Provider<ChatsSseMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatsSseRepositoryImpl get() {
    // ChatSseService is not fetched in this method: its provider goes through DoubleCheck.lazyFromJavax
    // to fill the Lazy parameter. The mapper and dispatchers are resolved now, in that order.
    return newInstance(DoubleCheck.lazyFromJavax(serviceProvider), mapperProvider.get(), dispatchersProvider.get());
  }

  public static ChatsSseRepositoryImpl_Factory create(Provider<ChatSseService> serviceProvider,
      Provider<ChatsSseMapper> mapperProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatsSseRepositoryImpl_Factory(serviceProvider, mapperProvider, dispatchersProvider);
  }

  /**
   * newInstance forwards its arguments to the constructor in the same order and creates a new
   * repository on every call.
   */
  public static ChatsSseRepositoryImpl newInstance(Lazy<ChatSseService> service,
      ChatsSseMapper mapper, DispatchersProvider dispatchersProvider) {
    return new ChatsSseRepositoryImpl(service, mapper, dispatchersProvider);
  }
}
