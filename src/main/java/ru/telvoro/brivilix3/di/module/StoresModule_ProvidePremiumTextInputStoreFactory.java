/*
 * Supplies the PremiumTextInputStore. get() fetches a PremiumTextInputStoreFactory from
 * factoryProvider and passes it to the static providePremiumTextInputStore, which delegates to
 * StoresModule.INSTANCE. The returned store is checked with Dagger's Preconditions, which throws
 * NullPointerException if it is null. Only the provider is kept, so any exception from the
 * provider or the module propagates straight to the caller of get().
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvidePremiumTextInputStoreFactory implements Factory<PremiumTextInputStore> {
  private final Provider<PremiumTextInputStoreFactory> factoryProvider;

  public StoresModule_ProvidePremiumTextInputStoreFactory(
      Provider<PremiumTextInputStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PremiumTextInputStore get() {
    // The factory is fetched at call time rather than in the constructor, so building this object
    // does not touch the provider.
    return providePremiumTextInputStore(factoryProvider.get());
  }

  public static StoresModule_ProvidePremiumTextInputStoreFactory create(
      Provider<PremiumTextInputStoreFactory> factoryProvider) {
    return new StoresModule_ProvidePremiumTextInputStoreFactory(factoryProvider);
  }

  public static PremiumTextInputStore providePremiumTextInputStore(
      PremiumTextInputStoreFactory factory) {
    PremiumTextInputStore store = StoresModule.INSTANCE.providePremiumTextInputStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
