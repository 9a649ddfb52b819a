/*
 * Supplies the ChatsStore for the dependency graph. The held Provider gives a ChatsStoreFactory,
 * which the static provideChatsStore passes to StoresModule.INSTANCE before null-checking the
 * store. No state beyond the provider is kept, and each get() repeats both steps.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideChatsStoreFactory implements Factory<ChatsStore> {
  private final Provider<ChatsStoreFactory> factoryProvider;

  public StoresModule_ProvideChatsStoreFactory(Provider<ChatsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatsStore get() {
    return provideChatsStore(factoryProvider.get());
  }

  // Static creator used when wiring the graph. It adds nothing over the constructor.
  public static StoresModule_ProvideChatsStoreFactory create(
      Provider<ChatsStoreFactory> factoryProvider) {
    return new StoresModule_ProvideChatsStoreFactory(factoryProvider);
  }

  public static ChatsStore provideChatsStore(ChatsStoreFactory factory) {
    ChatsStore store = StoresModule.INSTANCE.provideChatsStore(factory);
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
