/*
 * Supplies PremiumHistoryStoreFactory to Dagger from six providers: store factory, strings,
 * premium repository, file repository, dispatchers and chat config. create and the constructor
 * only store the providers, so nothing is resolved until get() runs. get() then reads every
 * provider and passes the six values to newInstance, which calls the PremiumHistoryStoreFactory
 * constructor in the same order. Each get() builds a fresh factory from freshly read values.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.domain.repository.FileRepository;
import ru.telvoro.brivilix3.domain.repository.PremiumRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.StringsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumHistoryStoreFactory_Factory implements Factory<PremiumHistoryStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Supplies the StringsProvider that becomes the second constructor argument.
   */
  private final Provider<StringsProvider> resourcesProvider;

  private final Provider<PremiumRepository> repositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ChatConfig> configProvider;

  public PremiumHistoryStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<StringsProvider> resourcesProvider,
      Provider<PremiumRepository> repositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PremiumHistoryStoreFactory get() {
    // Providers are read left to right in constructor order; if one provider's get() throws, the
    // providers after it are not read and no factory is built.
    return newInstance(storeFactoryProvider.get(), resourcesProvider.get(), repositoryProvider.get(), fileRepositoryProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  public static PremiumHistoryStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<StringsProvider> resourcesProvider,
      Provider<PremiumRepository> repositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<ChatConfig> configProvider) {
    return new PremiumHistoryStoreFactory_Factory(storeFactoryProvider, resourcesProvider, repositoryProvider, fileRepositoryProvider, dispatchersProvider, configProvider);
  }

  /**
   * Parameter order mirrors the PremiumHistoryStoreFactory constructor; all six types differ, so
   * an order mismatch with the constructor fails to compile instead of silently swapping values.
   */
  public static PremiumHistoryStoreFactory newInstance(StoreFactory storeFactory,
      StringsProvider resourcesProvider, PremiumRepository repository,
      FileRepository fileRepository, DispatchersProvider dispatchersProvider,
      ChatConfig config) {
    return new PremiumHistoryStoreFactory(storeFactory, resourcesProvider, repository, fileRepository, dispatchersProvider, config);
  }
}
