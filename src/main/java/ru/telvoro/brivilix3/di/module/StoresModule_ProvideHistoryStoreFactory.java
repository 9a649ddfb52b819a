/*
 * Supplies the HistoryStore. get() resolves a HistoryStoreFactory through factoryProvider, and the
 * static provideHistoryStore forwards it to StoresModule.INSTANCE and rejects a null store. Either
 * get() or the static method can be used, and the static one suits callers that already hold a
 * factory.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore;
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideHistoryStoreFactory implements Factory<HistoryStore> {
  private final Provider<HistoryStoreFactory> factoryProvider;

  public StoresModule_ProvideHistoryStoreFactory(Provider<HistoryStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HistoryStore get() {
    return provideHistoryStore(factoryProvider.get());
  }

  public static StoresModule_ProvideHistoryStoreFactory create(
      Provider<HistoryStoreFactory> factoryProvider) {
    return new StoresModule_ProvideHistoryStoreFactory(factoryProvider);
  }

  public static HistoryStore provideHistoryStore(HistoryStoreFactory factory) {
    HistoryStore store = StoresModule.INSTANCE.provideHistoryStore(factory);
    // A null store ends here with NullPointerException rather than reaching an injected field.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
