/*
 * Supplies the PremiumHistoryStore. get() obtains a PremiumHistoryStoreFactory from the held
 * provider and forwards it to the static providePremiumHistoryStore, which asks
 * StoresModule.INSTANCE for the store. A null return throws NullPointerException here instead of
 * reaching the consumer. get() caches nothing, so each call repeats the provider lookup and the
 * module call.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvidePremiumHistoryStoreFactory implements Factory<PremiumHistoryStore> {
  private final Provider<PremiumHistoryStoreFactory> factoryProvider;

  public StoresModule_ProvidePremiumHistoryStoreFactory(
      Provider<PremiumHistoryStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PremiumHistoryStore get() {
    return providePremiumHistoryStore(factoryProvider.get());
  }

  public static StoresModule_ProvidePremiumHistoryStoreFactory create(
      Provider<PremiumHistoryStoreFactory> factoryProvider) {
    return new StoresModule_ProvidePremiumHistoryStoreFactory(factoryProvider);
  }

  // Static form usable without a Provider when the factory is already at hand.
  public static PremiumHistoryStore providePremiumHistoryStore(PremiumHistoryStoreFactory factory) {
    PremiumHistoryStore store = StoresModule.INSTANCE.providePremiumHistoryStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
