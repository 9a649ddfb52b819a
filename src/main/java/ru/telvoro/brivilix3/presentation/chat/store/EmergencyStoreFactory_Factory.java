/*
 * Supplies EmergencyStoreFactory objects to Dagger by combining a StoreFactory, an
 * EmergencyRepository and a DispatchersProvider. The providers go in through create() or the
 * constructor and are held in final fields. get() pulls one value from each before delegating to
 * newInstance() for the actual construction.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.repository.EmergencyRepository;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmergencyStoreFactory_Factory implements Factory<EmergencyStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * The repository is second in every parameter list here, between the store factory and the
   * dispatchers, matching the argument order of the EmergencyStoreFactory constructor call.
   */
  private final Provider<EmergencyRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public EmergencyStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<EmergencyRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EmergencyStoreFactory get() {
    // Each call yields a new EmergencyStoreFactory. Whether the repository and dispatchers it
    // receives are shared or fresh depends entirely on the providers.
    return newInstance(storeFactoryProvider.get(), repositoryProvider.get(), dispatchersProvider.get());
  }

  public static EmergencyStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<EmergencyRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new EmergencyStoreFactory_Factory(storeFactoryProvider, repositoryProvider, dispatchersProvider);
  }

  public static EmergencyStoreFactory newInstance(StoreFactory storeFactory,
      EmergencyRepository repository, DispatchersProvider dispatchers) {
    return new EmergencyStoreFactory(storeFactory, repository, dispatchers);
  }
}
