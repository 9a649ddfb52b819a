/*
 * Builds SearchStore instances for injection by routing a SearchStoreFactory from its provider
 * through StoresModule.INSTANCE.provideSearchStore, with a non-null check on what comes back.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.SearchStore;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoresModule_ProvideSearchStoreFactory implements Factory<SearchStore> {
  private final Provider<SearchStoreFactory> factoryProvider;

  public StoresModule_ProvideSearchStoreFactory(Provider<SearchStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SearchStore get() {
    // The provider is read at call time, so the SearchStoreFactory used is whatever the provider
    // yields for this call.
    return provideSearchStore(factoryProvider.get());
  }

  public static StoresModule_ProvideSearchStoreFactory create(
      Provider<SearchStoreFactory> factoryProvider) {
    return new StoresModule_ProvideSearchStoreFactory(factoryProvider);
  }

  // Callable without a factory instance when a SearchStoreFactory is already at hand; it applies
  // the same null check as get().
  public static SearchStore provideSearchStore(SearchStoreFactory factory) {
    SearchStore store = StoresModule.INSTANCE.provideSearchStore(factory);
    Preconditions.checkNotNull(store);
    return store;
  }
}
