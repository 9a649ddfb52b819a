/*
 * Builds SearchStoreFactory instances for dependency injection from four providers: store factory,
 * search repository, dispatchers and chat config. The constructor and create only hold the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the SearchStoreFactory constructor directly.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.repository.SearchRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchStoreFactory_Factory implements Factory<SearchStoreFactory> {
  /**
   * The four provider fields are read only by get, in declaration order.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChatConfig> configProvider;

  /**
   * Stores the providers without resolving them, so building this factory triggers no dependency
   * creation.
   */
  public SearchStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  /**
   * Evaluates the provider calls left to right, from store factory to config. If one throws, the
   * remaining providers are skipped and nothing is built. Each call returns a new object, since no
   * instance is retained here.
   */
  @Override
  public SearchStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same four providers in the same order.
   */
  public static SearchStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    return new SearchStoreFactory_Factory(storeFactoryProvider, repositoryProvider, dispatchersProvider, configProvider);
  }

  /**
   * Parameter order matches the SearchStoreFactory constructor and the order in which get resolves
   * the values.
   */
  public static SearchStoreFactory newInstance(StoreFactory storeFactory,
      SearchRepository repository, DispatchersProvider dispatchersProvider, ChatConfig config) {
    return new SearchStoreFactory(storeFactory, repository, dispatchersProvider, config);
  }
}
