/*
 * Supplies PremiumWebSocketStoreFactory to Dagger from five providers: store factory, dispatchers,
 * WebSocket repository, message draft repository and login repository. Construction and create
 * only keep the providers. get() resolves all five and forwards them through newInstance to the
 * constructor, producing a new factory per call. Here the dispatchers come second, unlike the
 * history and text-input factories where they come later, so the argument order differs between
 * these classes.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.LoginRepository;
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository;
import ru.telvoro.brivilix3.domain.repository.PremiumWebSocketRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumWebSocketStoreFactory_Factory implements Factory<PremiumWebSocketStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<PremiumWebSocketRepository> webSocketRepositoryProvider;

  private final Provider<MessageDraftRepository> messageDraftRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Stores the providers in the same order newInstance and the store factory constructor take
   * them; none is read yet.
   */
  public PremiumWebSocketStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PremiumWebSocketRepository> webSocketRepositoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
    this.messageDraftRepositoryProvider = messageDraftRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PremiumWebSocketStoreFactory get() {
    // Reads the providers left to right in constructor order; if one throws, the later ones are
    // not read and no factory is returned.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), webSocketRepositoryProvider.get(), messageDraftRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static PremiumWebSocketStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<PremiumWebSocketRepository> webSocketRepositoryProvider,
      Provider<MessageDraftRepository> messageDraftRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PremiumWebSocketStoreFactory_Factory(storeFactoryProvider, dispatchersProvider, webSocketRepositoryProvider, messageDraftRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Forwards the five values unchanged to the constructor; each parameter type is distinct, so the
   * compiler rejects any order that disagrees with the constructor.
   */
  public static PremiumWebSocketStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchersProvider, PremiumWebSocketRepository webSocketRepository,
      MessageDraftRepository messageDraftRepository, LoginRepository loginRepository) {
    return new PremiumWebSocketStoreFactory(storeFactory, dispatchersProvider, webSocketRepository, messageDraftRepository, loginRepository);
  }
}
