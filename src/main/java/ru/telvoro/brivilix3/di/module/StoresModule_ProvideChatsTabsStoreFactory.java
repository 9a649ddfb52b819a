/*
 * Supplies the ChatsTabsStore. get() fetches a ChatsTabsStoreFactory from factoryProvider and
 * passes it to the static provideChatsTabsStore, which asks StoresModule.INSTANCE for the store.
 * Unlike the sibling factories, the returned store goes through
 * ProvidesNullCheck.checkNotNullFromProvides rather than Dagger's Preconditions before being
 * returned.
 */
package ru.telvoro.brivilix3.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import checks.ProvidesNullCheck;

import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoresModule_ProvideChatsTabsStoreFactory implements Factory<ChatsTabsStore> {
  private final Provider<ChatsTabsStoreFactory> factoryProvider;

  public StoresModule_ProvideChatsTabsStoreFactory(
      Provider<ChatsTabsStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatsTabsStore get() {
    // The factory is fetched anew on each call, so no store or factory is retained between calls.
    return provideChatsTabsStore(factoryProvider.get());
  }

  public static StoresModule_ProvideChatsTabsStoreFactory create(
      Provider<ChatsTabsStoreFactory> factoryProvider) {
    return new StoresModule_ProvideChatsTabsStoreFactory(factoryProvider);
  }

  public static ChatsTabsStore provideChatsTabsStore(ChatsTabsStoreFactory factory) {
    ChatsTabsStore store = StoresModule.INSTANCE.provideChatsTabsStore(factory);
    ProvidesNullCheck.checkNotNullFromProvides(store);
    return store;
  }
}
