/*
 * Supplies ChatsStoreFactory objects to the injection graph by resolving three dependencies from
 * providers held since construction: a StoreFactory, a ChatsRepository and a DispatchersProvider.
 * get() resolves them and passes them to newInstance, which is the only place the constructor is
 * called. create packages providers into a new factory and resolves nothing until get() runs.
 */
package ru.telvoro.brivilix3.presentation.chats.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsStoreFactory_Factory implements Factory<ChatsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ChatsRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChatsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatsStoreFactory get() {
    // Each call resolves all three providers again, in argument order, so this factory keeps no
    // built instance between calls.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static ChatsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChatsRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatsStoreFactory_Factory(storeFactoryProvider, repositoryProvider, dispatchersProvider);
  }

  public static ChatsStoreFactory newInstance(StoreFactory storeFactory,
      ChatsRepository repository, DispatchersProvider dispatchersProvider) {
    return new ChatsStoreFactory(storeFactory, repository, dispatchersProvider);
  }
}
