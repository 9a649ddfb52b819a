/*
 * Supplies a ChatsSessionStore to Dagger by asking the delivery chat module to build one from a
 * ChatsSessionStoreFactory. get takes a factory from the held provider, passes it to the static
 * provideChatsSessionStore and returns the checked result. Nothing is cached, so each get call
 * builds a new store.
 */
package ru.telvoro.brivilix3.presentation.delivery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStore;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryChatModule_ProvideChatsSessionStoreFactory implements Factory<ChatsSessionStore> {
  // Where the factory handed to the module comes from; it is asked for a factory once on every get
  // call.
  private final Provider<ChatsSessionStoreFactory> factoryProvider;

  public DeliveryChatModule_ProvideChatsSessionStoreFactory(
      Provider<ChatsSessionStoreFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatsSessionStore get() {
    return provideChatsSessionStore(factoryProvider.get());
  }

  // The static entry point lets a component build this factory from a provider without calling the
  // constructor itself.
  public static DeliveryChatModule_ProvideChatsSessionStoreFactory create(
      Provider<ChatsSessionStoreFactory> factoryProvider) {
    return new DeliveryChatModule_ProvideChatsSessionStoreFactory(factoryProvider);
  }

  public static ChatsSessionStore provideChatsSessionStore(
      ChatsSessionStoreFactory factory) {
    ChatsSessionStore store = DeliveryChatModule.INSTANCE.provideChatsSessionStore(factory);
    // Throws NullPointerException if the module returns null, so a null store never leaves this
    // method.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
