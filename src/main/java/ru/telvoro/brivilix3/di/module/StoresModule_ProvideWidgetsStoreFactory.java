/*
 * Resolves WidgetsStore for injection: a WidgetsStoreFactory comes from the held provider,
 * StoresModule.INSTANCE.provideWidgetsStore turns it into the store, and a null result is rejected
 * before return.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoresModule_ProvideWidgetsStoreFactory implements Factory<WidgetsStore> {
  private final Provider<WidgetsStoreFactory> factoryProvider;

  public StoresModule_ProvideWidgetsStoreFactory(Provider<WidgetsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WidgetsStore get() {
    return provideWidgetsStore(factoryProvider.get());
  }

  // Only wraps the provider; the first store is built on the first get().
  public static StoresModule_ProvideWidgetsStoreFactory create(
      Provider<WidgetsStoreFactory> factoryProvider) {
    return new StoresModule_ProvideWidgetsStoreFactory(factoryProvider);
  }

  public static WidgetsStore provideWidgetsStore(WidgetsStoreFactory factory) {
    // Checked for null next; a null from the module throws NullPointerException instead of being
    // returned.
    WidgetsStore store = StoresModule.INSTANCE.provideWidgetsStore(factory);
    Preconditions.checkNotNull(store);
    return store;
  }
}
