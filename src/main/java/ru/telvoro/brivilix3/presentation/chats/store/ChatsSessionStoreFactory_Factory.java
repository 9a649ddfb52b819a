/*
 * Builds ChatsSessionStoreFactory objects for dependency injection from two held providers. get()
 * takes a StoreFactory and a DispatchersProvider from them and passes both to the constructor
 * through newInstance. The static create method only wraps providers in a new factory, while
 * newInstance lets a caller build the object from values it already holds, without using
 * providers.
 */
package ru.telvoro.brivilix3.presentation.chats.store;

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
public final class ChatsSessionStoreFactory_Factory implements Factory<ChatsSessionStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatsSessionStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatsSessionStoreFactory get() {
    // Both providers are asked for a value on every call, in this order, so whether results share
    // dependencies depends only on what those providers return.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get());
  }

  public static ChatsSessionStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatsSessionStoreFactory_Factory(storeFactoryProvider, dispatchersProvider);
  }

  public static ChatsSessionStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchersProvider) {
    return new ChatsSessionStoreFactory(storeFactory, dispatchersProvider);
  }
}
