/*
 * Supplies PremiumActionModeStoreFactory to Dagger from two providers. create only stores the
 * providers without reading them. Each later get() reads both and hands their values to
 * newInstance, which calls the constructor.
 */
package ru.telvoro.brivilix3.presentation.premium.store;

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
public final class PremiumActionModeStoreFactory_Factory implements Factory<PremiumActionModeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public PremiumActionModeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PremiumActionModeStoreFactory get() {
    // Both providers are read again on every call and a new factory is constructed each time; this
    // class keeps no cached instance.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get());
  }

  public static PremiumActionModeStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PremiumActionModeStoreFactory_Factory(storeFactoryProvider, dispatchersProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order; the two parameter types differ, so
   * swapping them would not compile.
   */
  public static PremiumActionModeStoreFactory newInstance(StoreFactory storeFactory,
      DispatchersProvider dispatchersProvider) {
    return new PremiumActionModeStoreFactory(storeFactory, dispatchersProvider);
  }
}
