/*
 * Supplies a PremiumWebSocketStore to the Dagger graph by pulling a PremiumWebSocketStoreFactory
 * from its provider and handing it to StoresModule.INSTANCE. The instance get() path and the
 * static method share the same null check, so either route returns a non-null store or throws.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoresModule_ProvidePremiumWebSocketStoreFactory implements Factory<PremiumWebSocketStore> {
  // Resolved lazily: nothing is fetched from it until get() runs.
  private final Provider<PremiumWebSocketStoreFactory> factoryProvider;

  public StoresModule_ProvidePremiumWebSocketStoreFactory(
      Provider<PremiumWebSocketStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PremiumWebSocketStore get() {
    // No caching happens here; every get() call asks the provider again and runs the module method
    // again.
    return providePremiumWebSocketStore(factoryProvider.get());
  }

  public static StoresModule_ProvidePremiumWebSocketStoreFactory create(
      Provider<PremiumWebSocketStoreFactory> factoryProvider) {
    return new StoresModule_ProvidePremiumWebSocketStoreFactory(factoryProvider);
  }

  public static PremiumWebSocketStore providePremiumWebSocketStore(
      PremiumWebSocketStoreFactory factory) {
    PremiumWebSocketStore store = StoresModule.INSTANCE.providePremiumWebSocketStore(factory);
    Preconditions.checkNotNull(store);
    return store;
  }
}
