/*
 * Supplies ActionModeStoreFactory objects to Dagger, holding one provider for the StoreFactory and
 * one for the DispatchersProvider and resolving both only when a store factory is requested.
 * create() wraps the providers, get() resolves them and builds, and newInstance() builds from
 * values already in hand.
 */
package ru.telvoro.brivilix3.presentation.chat.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActionModeStoreFactory_Factory implements Factory<ActionModeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores the providers without calling them. Both must be non-null, because get() dereferences
   * each one.
   */
  public ActionModeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActionModeStoreFactory get() {
    // Each call resolves both providers, store factory first, and constructs a new
    // ActionModeStoreFactory, so nothing is cached at this level.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get());
  }

  public static ActionModeStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ActionModeStoreFactory_Factory(storeFactoryProvider, dispatchersProvider);
  }

  public static ActionModeStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchers) {
    return new ActionModeStoreFactory(storeFactory, dispatchers);
  }
}
