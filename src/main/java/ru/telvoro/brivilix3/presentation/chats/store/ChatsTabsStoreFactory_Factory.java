/*
 * Creates ChatsTabsStoreFactory objects for injection from four providers: a StoreFactory, a
 * ChatsRepository, a UserProfileRepository and a DispatchersProvider. get() asks each provider for
 * a value at call time and forwards the four results to newInstance, the only place that calls the
 * constructor. create builds a factory around providers without resolving them, so dependency
 * lookup waits until get() runs. newInstance serves callers who already hold the values.
 */
package ru.telvoro.brivilix3.presentation.chats.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.ChatsRepository;
import ru.telvoro.brivilix3.domain.repository.UserProfileRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsTabsStoreFactory_Factory implements Factory<ChatsTabsStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<UserProfileRepository> profileRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatsTabsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatsTabsStoreFactory get() {
    // Providers are read in constructor-parameter order on every call. The two repositories have
    // distinct types, so the chats and profile repositories cannot be swapped when passed.
    return newInstance(storeFactoryProvider.get(), chatsRepositoryProvider.get(), profileRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ChatsTabsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatsTabsStoreFactory_Factory(storeFactoryProvider, chatsRepositoryProvider, profileRepositoryProvider, dispatchersProvider);
  }

  public static ChatsTabsStoreFactory newInstance(StoreFactory storeFactory,
      ChatsRepository chatsRepository, UserProfileRepository profileRepository,
      DispatchersProvider dispatchersProvider) {
    return new ChatsTabsStoreFactory(storeFactory, chatsRepository, profileRepository, dispatchersProvider);
  }
}
