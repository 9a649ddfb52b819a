/*
 * Builds WidgetsStoreFactory instances for dependency injection from a store factory provider and
 * a dispatchers provider. Each get resolves both providers and constructs through newInstance. The
 * constructor and create only hold the providers.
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
public final class WidgetsStoreFactory_Factory implements Factory<WidgetsStoreFactory> {
  /**
   * Resolved on each get, ahead of dispatchersProvider.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public WidgetsStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Returns a new WidgetsStoreFactory on every call. If either provider throws, construction is
   * skipped.
   */
  @Override
  public WidgetsStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static WidgetsStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new WidgetsStoreFactory_Factory(storeFactoryProvider, dispatchersProvider);
  }

  /**
   * Direct construction, shared by get and by callers that already hold both dependencies.
   */
  public static WidgetsStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchersProvider) {
    return new WidgetsStoreFactory(storeFactory, dispatchersProvider);
  }
}
