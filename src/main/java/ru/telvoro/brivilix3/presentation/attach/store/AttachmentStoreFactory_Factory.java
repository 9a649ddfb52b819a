/*
 * Builds AttachmentStoreFactory objects from four injected dependencies: a store factory, a file
 * repository, a network state checker and dispatchers. create only captures the four providers.
 * Each get call then asks every provider for a value, in constructor argument order, and passes
 * them to newInstance. newInstance constructs a new AttachmentStoreFactory each time and caches
 * nothing.
 */
package ru.telvoro.brivilix3.presentation.attach.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.FileRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentStoreFactory_Factory implements Factory<AttachmentStoreFactory> {
  /**
   * The providers are not queried until get, so their dependencies are resolved on each call
   * rather than when this factory is built.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FileRepository> repositoryProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AttachmentStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<FileRepository> repositoryProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AttachmentStoreFactory get() {
    // Each get makes four provider calls. Whether they yield shared or new objects depends on the
    // providers given to create, not on this class.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), networkStateCheckerProvider.get(), dispatchersProvider.get());
  }

  public static AttachmentStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<FileRepository> repositoryProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AttachmentStoreFactory_Factory(storeFactoryProvider, repositoryProvider, networkStateCheckerProvider, dispatchersProvider);
  }

  /**
   * This skips the providers, so callers can pass ready-made objects directly, for example in
   * tests.
   */
  public static AttachmentStoreFactory newInstance(StoreFactory storeFactory,
      FileRepository repository, NetworkStateChecker networkStateChecker,
      DispatchersProvider dispatchers) {
    return new AttachmentStoreFactory(storeFactory, repository, networkStateChecker, dispatchers);
  }
}
