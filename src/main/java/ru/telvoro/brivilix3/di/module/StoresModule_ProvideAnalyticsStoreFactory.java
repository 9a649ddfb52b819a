/*
 * Supplies the AnalyticsStore by chaining two steps. factoryProvider yields an
 * AnalyticsStoreFactory, and the static provideAnalyticsStore passes it to StoresModule.INSTANCE
 * and null-checks the returned store. No instance is kept here, so how often a new store exists
 * depends on how StoresModule builds it and on whatever wraps this factory.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideAnalyticsStoreFactory implements Factory<AnalyticsStore> {
  private final Provider<AnalyticsStoreFactory> factoryProvider;

  public StoresModule_ProvideAnalyticsStoreFactory(
      Provider<AnalyticsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AnalyticsStore get() {
    return provideAnalyticsStore(factoryProvider.get());
  }

  public static StoresModule_ProvideAnalyticsStoreFactory create(
      Provider<AnalyticsStoreFactory> factoryProvider) {
    return new StoresModule_ProvideAnalyticsStoreFactory(factoryProvider);
  }

  // Callable without a Provider, taking the factory directly. The same null check applies.
  public static AnalyticsStore provideAnalyticsStore(AnalyticsStoreFactory factory) {
    AnalyticsStore store = StoresModule.INSTANCE.provideAnalyticsStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
