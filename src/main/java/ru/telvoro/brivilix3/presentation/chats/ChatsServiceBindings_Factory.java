/*
 * Dagger factory that builds ChatsServiceBindings from a chats store, a state-to-view-state
 * mapper, a view-event-to-intent mapper and a dispatchers provider. The constructor and create
 * only keep the four providers, and nothing is resolved until get runs. get pulls one value from
 * each provider in field order and hands them to newInstance. newInstance calls the
 * ChatsServiceBindings constructor directly, so every get returns a new bindings object.
 * newInstance can also be called on its own with ready-made dependencies.
 */
package ru.telvoro.brivilix3.presentation.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsStateToViewState;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStore;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatsServiceBindings_Factory implements Factory<ChatsServiceBindings> {
  private final Provider<ChatsStore> chatsStoreProvider;

  private final Provider<ChatsStateToViewState> stateToViewStateProvider;

  private final Provider<ChatsViewEventToIntent> chatsViewEventToIntentProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatsServiceBindings_Factory(Provider<ChatsStore> chatsStoreProvider,
      Provider<ChatsStateToViewState> stateToViewStateProvider,
      Provider<ChatsViewEventToIntent> chatsViewEventToIntentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.chatsStoreProvider = chatsStoreProvider;
    this.stateToViewStateProvider = stateToViewStateProvider;
    this.chatsViewEventToIntentProvider = chatsViewEventToIntentProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatsServiceBindings get() {
    // The providers are queried on every call and never cached here, so the bindings objects share
    // a dependency only when its provider hands out a shared instance.
    return newInstance(chatsStoreProvider.get(), stateToViewStateProvider.get(), chatsViewEventToIntentProvider.get(), dispatchersProvider.get());
  }

  public static ChatsServiceBindings_Factory create(Provider<ChatsStore> chatsStoreProvider,
      Provider<ChatsStateToViewState> stateToViewStateProvider,
      Provider<ChatsViewEventToIntent> chatsViewEventToIntentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatsServiceBindings_Factory(chatsStoreProvider, stateToViewStateProvider, chatsViewEventToIntentProvider, dispatchersProvider);
  }

  /**
   * Argument order must match the ChatsServiceBindings constructor: store, state mapper, event
   * mapper, then dispatchers.
   */
  public static ChatsServiceBindings newInstance(ChatsStore chatsStore,
      ChatsStateToViewState stateToViewState, ChatsViewEventToIntent chatsViewEventToIntent,
      DispatchersProvider dispatchersProvider) {
    return new ChatsServiceBindings(chatsStore, stateToViewState, chatsViewEventToIntent, dispatchersProvider);
  }
}
