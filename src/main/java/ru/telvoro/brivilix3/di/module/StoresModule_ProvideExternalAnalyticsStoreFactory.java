/*
 * Supplies the ExternalAnalyticsStore. get() pulls an ExternalAnalyticsStoreFactory from the held
 * provider and passes it to the static provideExternalAnalyticsStore. That method asks
 * StoresModule.INSTANCE to build the store and checks the result with Dagger's Preconditions,
 * which throws NullPointerException on null. No result is cached, so repeated get() calls repeat
 * the whole chain.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.ExternalAnalyticsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideExternalAnalyticsStoreFactory implements Factory<ExternalAnalyticsStore> {
  // Set once in the constructor. The factory it yields is resolved lazily in get().
  private final Provider<ExternalAnalyticsStoreFactory> factoryProvider;

  public StoresModule_ProvideExternalAnalyticsStoreFactory(
      Provider<ExternalAnalyticsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExternalAnalyticsStore get() {
    return provideExternalAnalyticsStore(factoryProvider.get());
  }

  public static StoresModule_ProvideExternalAnalyticsStoreFactory create(
      Provider<ExternalAnalyticsStoreFactory> factoryProvider) {
    return new StoresModule_ProvideExternalAnalyticsStoreFactory(factoryProvider);
  }

  public static ExternalAnalyticsStore provideExternalAnalyticsStore(
      ExternalAnalyticsStoreFactory factory) {
    ExternalAnalyticsStore store = StoresModule.INSTANCE.provideExternalAnalyticsStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
