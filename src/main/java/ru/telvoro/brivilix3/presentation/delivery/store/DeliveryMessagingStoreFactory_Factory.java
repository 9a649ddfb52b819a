/*
 * Supplies DeliveryMessagingStoreFactory to Dagger from six providers: store factory, chats
 * repository, ChatsSseRepository, login repository, dispatchers and a chat id string. The
 * providers are stored when the factory is constructed, and nothing is read from them until get().
 * Each get() then reads all six and passes them by position through newInstance() to the
 * constructor, so every call yields a new store factory built from the providers' current values.
 */
package ru.telvoro.brivilix3.presentation.delivery.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.repository.ChatsSseRepository;
import ru.telvoro.brivilix3.domain.repository.LoginRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryMessagingStoreFactory_Factory implements Factory<DeliveryMessagingStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  /**
   * Named sseRepositoryProvider for a ChatsSseRepository. It feeds the third constructor
   * parameter, placed between the chats and login repositories.
   */
  private final Provider<ChatsSseRepository> sseRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The only String dependency, read on each get(). A later get() therefore uses whatever chat id
   * is bound at that moment.
   */
  private final Provider<String> chatIdProvider;

  public DeliveryMessagingStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatsSseRepository> sseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<String> chatIdProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.sseRepositoryProvider = sseRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.chatIdProvider = chatIdProvider;
  }

  @Override
  public DeliveryMessagingStoreFactory get() {
    // Provider values are read in constructor-parameter order. Reordering the constructor's
    // parameters means changing this call and newInstance() together, because the two repository
    // arguments next to each other are easy to swap.
    return newInstance(storeFactoryProvider.get(), chatsRepositoryProvider.get(), sseRepositoryProvider.get(), loginRepositoryProvider.get(), dispatchersProvider.get(), chatIdProvider.get());
  }

  public static DeliveryMessagingStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<ChatsSseRepository> sseRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<String> chatIdProvider) {
    return new DeliveryMessagingStoreFactory_Factory(storeFactoryProvider, chatsRepositoryProvider, sseRepositoryProvider, loginRepositoryProvider, dispatchersProvider, chatIdProvider);
  }

  /**
   * Static, so tests or other code holding the six values can build the store factory without
   * providers.
   */
  public static DeliveryMessagingStoreFactory newInstance(StoreFactory storeFactory,
      ChatsRepository chatsRepository, ChatsSseRepository sseRepository,
      LoginRepository loginRepository, DispatchersProvider dispatchers, String chatId) {
    return new DeliveryMessagingStoreFactory(storeFactory, chatsRepository, sseRepository, loginRepository, dispatchers, chatId);
  }
}
