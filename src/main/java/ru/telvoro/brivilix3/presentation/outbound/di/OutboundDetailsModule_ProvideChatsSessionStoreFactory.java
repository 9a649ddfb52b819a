/*
 * Supplies a ChatsSessionStore by taking a ChatsSessionStoreFactory from an upstream provider and
 * passing it to OutboundDetailsModule.INSTANCE.provideChatsSessionStore. The instance get() and
 * the static helper share one path, so both reject a null store the same way.
 */
package ru.telvoro.brivilix3.presentation.outbound.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class OutboundDetailsModule_ProvideChatsSessionStoreFactory implements Factory<ChatsSessionStore> {
  private final Provider<ChatsSessionStoreFactory> factoryProvider;

  public OutboundDetailsModule_ProvideChatsSessionStoreFactory(
      Provider<ChatsSessionStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatsSessionStore get() {
    // This class keeps no cached store. Each get() pulls the factory again and asks the module for
    // a new result.
    return provideChatsSessionStore(factoryProvider.get());
  }

  public static OutboundDetailsModule_ProvideChatsSessionStoreFactory create(
      Provider<ChatsSessionStoreFactory> factoryProvider) {
    return new OutboundDetailsModule_ProvideChatsSessionStoreFactory(factoryProvider);
  }

  public static ChatsSessionStore provideChatsSessionStore(ChatsSessionStoreFactory factory) {
    ChatsSessionStore store = OutboundDetailsModule.INSTANCE.provideChatsSessionStore(factory);
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returned null,
    // so a missing store fails here rather than in a consumer later.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
