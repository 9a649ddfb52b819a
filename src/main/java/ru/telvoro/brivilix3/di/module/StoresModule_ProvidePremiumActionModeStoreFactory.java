/*
 * Supplies the PremiumActionModeStore. get() takes a PremiumActionModeStoreFactory from
 * factoryProvider and passes it to the static providePremiumActionModeStore, which delegates to
 * StoresModule.INSTANCE and applies Dagger's null check before returning. Nothing is retained
 * between calls, so whether two get() calls share one store depends on the module method and on
 * any wrapper around this factory.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvidePremiumActionModeStoreFactory implements Factory<PremiumActionModeStore> {
  private final Provider<PremiumActionModeStoreFactory> factoryProvider;

  public StoresModule_ProvidePremiumActionModeStoreFactory(
      Provider<PremiumActionModeStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PremiumActionModeStore get() {
    return providePremiumActionModeStore(factoryProvider.get());
  }

  // Equivalent to calling the constructor with the same provider.
  public static StoresModule_ProvidePremiumActionModeStoreFactory create(
      Provider<PremiumActionModeStoreFactory> factoryProvider) {
    return new StoresModule_ProvidePremiumActionModeStoreFactory(factoryProvider);
  }

  public static PremiumActionModeStore providePremiumActionModeStore(
      PremiumActionModeStoreFactory factory) {
    PremiumActionModeStore store = StoresModule.INSTANCE.providePremiumActionModeStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
