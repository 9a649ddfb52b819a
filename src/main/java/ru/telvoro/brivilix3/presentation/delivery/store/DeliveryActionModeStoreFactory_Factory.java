/*
 * Builds DeliveryActionModeStoreFactory objects for Dagger from two providers kept in final
 * fields. create() only wraps the providers. get() reads each provider at call time and hands both
 * values to newInstance(), which calls the constructor, so each get() yields a new store factory.
 */
package ru.telvoro.brivilix3.presentation.delivery.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryActionModeStoreFactory_Factory implements Factory<DeliveryActionModeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DeliveryActionModeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeliveryActionModeStoreFactory get() {
    // Providers are read in constructor order, store factory first and dispatchers second. Whether
    // each returns a shared or a new value depends on the provider, not on this class.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get());
  }

  public static DeliveryActionModeStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new DeliveryActionModeStoreFactory_Factory(storeFactoryProvider, dispatchersProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the store factory without any
   * provider.
   */
  public static DeliveryActionModeStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchers) {
    return new DeliveryActionModeStoreFactory(storeFactory, dispatchers);
  }
}
