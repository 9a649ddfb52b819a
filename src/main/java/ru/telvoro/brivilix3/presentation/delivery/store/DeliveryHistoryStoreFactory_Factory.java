/*
 * Assembles DeliveryHistoryStoreFactory for Dagger from six providers: store factory, strings,
 * chats repository, file repository, dispatchers and a chat id string. The constructor or create()
 * only stores the providers. Each get() reads all six at that moment and passes them by position
 * to newInstance(), which forwards them in the same order to the constructor. Nothing is cached
 * here, so each get() makes a new store factory tied to whatever chat id the provider returns at
 * that time.
 */
package ru.telvoro.brivilix3.presentation.delivery.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.repository.FileRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryHistoryStoreFactory_Factory implements Factory<DeliveryHistoryStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Named resourcesProvider although its type is StringsProvider. It fills the constructor's
   * resources parameter, the second argument.
   */
  private final Provider<StringsProvider> resourcesProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Read anew on every get(), so a store factory built later picks up the chat id bound at that
   * time, not the one seen at construction.
   */
  private final Provider<String> chatIdProvider;

  public DeliveryHistoryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<StringsProvider> resourcesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<String> chatIdProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.chatIdProvider = chatIdProvider;
  }

  @Override
  public DeliveryHistoryStoreFactory get() {
    // Values are passed purely by position. If the constructor's parameter order changes, this
    // call and the one in newInstance() must both be changed to match.
    return newInstance(storeFactoryProvider.get(), resourcesProvider.get(), chatsRepositoryProvider.get(), fileRepositoryProvider.get(), dispatchersProvider.get(), chatIdProvider.get());
  }

  public static DeliveryHistoryStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<StringsProvider> resourcesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<String> chatIdProvider) {
    return new DeliveryHistoryStoreFactory_Factory(storeFactoryProvider, resourcesProvider, chatsRepositoryProvider, fileRepositoryProvider, dispatchersProvider, chatIdProvider);
  }

  /**
   * Static route for building the store factory from ready values, bypassing the providers.
   */
  public static DeliveryHistoryStoreFactory newInstance(StoreFactory storeFactory,
      StringsProvider resources, ChatsRepository chatsRepository, FileRepository fileRepository,
      DispatchersProvider dispatchers, String chatId) {
    return new DeliveryHistoryStoreFactory(storeFactory, resources, chatsRepository, fileRepository, dispatchers, chatId);
  }
}
