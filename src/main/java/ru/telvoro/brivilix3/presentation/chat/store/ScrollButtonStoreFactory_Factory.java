/*
 * Supplies ScrollButtonStoreFactory instances for dependency injection from a store factory
 * provider and a dispatchers provider. Each get reads both providers and builds through
 * newInstance. create and the constructor only keep the providers.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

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
public final class ScrollButtonStoreFactory_Factory implements Factory<ScrollButtonStoreFactory> {
  /**
   * Queried on every get, before dispatchersProvider.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ScrollButtonStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Builds a new ScrollButtonStoreFactory on each call. A provider that throws stops construction
   * before the constructor is reached.
   */
  @Override
  public ScrollButtonStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * No provider is called here.
   */
  public static ScrollButtonStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ScrollButtonStoreFactory_Factory(storeFactoryProvider, dispatchersProvider);
  }

  /**
   * Direct construction with values already in hand, also used by get.
   */
  public static ScrollButtonStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchersProvider) {
    return new ScrollButtonStoreFactory(storeFactory, dispatchersProvider);
  }
}
