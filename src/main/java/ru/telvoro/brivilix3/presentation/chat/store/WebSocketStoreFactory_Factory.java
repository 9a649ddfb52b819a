/*
 * Builds WebSocketStoreFactory instances for dependency injection from five providers: store
 * factory, web socket repository, message draft repository, login repository and dispatchers. The
 * constructor and create only store the providers. Each get resolves every provider once, in
 * declaration order, and passes the values to newInstance. newInstance calls the
 * WebSocketStoreFactory constructor directly.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.LoginRepository;
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository;
import ru.telvoro.brivilix3.domain.repository.WebSocketRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketStoreFactory_Factory implements Factory<WebSocketStoreFactory> {
  /**
   * All five provider fields are read only by get.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<WebSocketRepository> webSocketRepositoryProvider;

  private final Provider<MessageDraftRepository> messageDraftRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Keeps the providers unresolved; no repository is requested while this factory is built.
   */
  public WebSocketStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<WebSocketRepository> webSocketRepositoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
    this.messageDraftRepositoryProvider = messageDraftRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The provider calls run left to right, from storeFactoryProvider to dispatchersProvider. An
   * exception from any of them skips the rest and builds nothing. No instance is cached here, so
   * each call returns a new WebSocketStoreFactory.
   */
  @Override
  public WebSocketStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), webSocketRepositoryProvider.get(), messageDraftRepositoryProvider.get(), loginRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static wrapper that passes the five providers to the constructor in the same order.
   */
  public static WebSocketStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<WebSocketRepository> webSocketRepositoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new WebSocketStoreFactory_Factory(storeFactoryProvider, webSocketRepositoryProvider, messageDraftRepositoryProvider, loginRepositoryProvider, dispatchersProvider);
  }

  /**
   * The order here, with webSocketRepository, messageDraftRepository and loginRepository between
   * the store factory and the dispatchers, must match the WebSocketStoreFactory constructor.
   */
  public static WebSocketStoreFactory newInstance(StoreFactory storeFactory,
      WebSocketRepository webSocketRepository, MessageDraftRepository messageDraftRepository,
      LoginRepository loginRepository, DispatchersProvider dispatchersProvider) {
    return new WebSocketStoreFactory(storeFactory, webSocketRepository, messageDraftRepository, loginRepository, dispatchersProvider);
  }
}
