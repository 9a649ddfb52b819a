/*
 * Supplies the InitChatStore. get() asks factoryProvider for an InitChatStoreFactory and hands it
 * to the static provideInitChatStore, which delegates to StoresModule.INSTANCE and null-checks the
 * store. The class keeps only the provider, so each get() performs a fresh lookup and a fresh
 * module call.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chat.store.InitChatStore;
import ru.telvoro.brivilix3.presentation.chat.store.InitChatStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideInitChatStoreFactory implements Factory<InitChatStore> {
  private final Provider<InitChatStoreFactory> factoryProvider;

  public StoresModule_ProvideInitChatStoreFactory(Provider<InitChatStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InitChatStore get() {
    return provideInitChatStore(factoryProvider.get());
  }

  public static StoresModule_ProvideInitChatStoreFactory create(
      Provider<InitChatStoreFactory> factoryProvider) {
    return new StoresModule_ProvideInitChatStoreFactory(factoryProvider);
  }

  public static InitChatStore provideInitChatStore(InitChatStoreFactory factory) {
    InitChatStore store = StoresModule.INSTANCE.provideInitChatStore(factory);
    // Throws NullPointerException if the module returned null, so injected InitChatStore values
    // are never null.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
