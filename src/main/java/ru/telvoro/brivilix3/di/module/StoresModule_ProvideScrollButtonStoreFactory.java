/*
 * Dagger factory that yields a ScrollButtonStore: get() obtains a ScrollButtonStoreFactory from
 * the held provider, then the static provideScrollButtonStore delegates to StoresModule.INSTANCE
 * and rejects a null result.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoresModule_ProvideScrollButtonStoreFactory implements Factory<ScrollButtonStore> {
  private final Provider<ScrollButtonStoreFactory> factoryProvider;

  public StoresModule_ProvideScrollButtonStoreFactory(
      Provider<ScrollButtonStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScrollButtonStore get() {
    return provideScrollButtonStore(factoryProvider.get());
  }

  // Static creator used by generated components; it only wraps the provider and does not call it.
  public static StoresModule_ProvideScrollButtonStoreFactory create(
      Provider<ScrollButtonStoreFactory> factoryProvider) {
    return new StoresModule_ProvideScrollButtonStoreFactory(factoryProvider);
  }

  public static ScrollButtonStore provideScrollButtonStore(ScrollButtonStoreFactory factory) {
    ScrollButtonStore store = StoresModule.INSTANCE.provideScrollButtonStore(factory);
    // A null store from the module throws NullPointerException here instead of being injected.
    Preconditions.checkNotNull(store);
    return store;
  }
}
