/*
 * Dagger factory for ChatsTabsBindings. It wires the tabs store to a state-to-view-state mapper, a
 * news-to-consumer mapper, a view-event-to-intent mapper and a dispatchers provider. Construction
 * and create only store the five providers. get resolves each one in field order and passes the
 * results to newInstance. newInstance calls the ChatsTabsBindings constructor, so each get yields
 * a new bindings object. Apart from the extra news mapper, it has the same shape as the
 * service-bindings factory.
 */
package ru.telvoro.brivilix3.presentation.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsNewsToConsumer;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsStateToViewState;
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsTabsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStore;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatsTabsBindings_Factory implements Factory<ChatsTabsBindings> {
  private final Provider<ChatsTabsStore> tabsStoreProvider;

  private final Provider<ChatsTabsStateToViewState> tabsStateToViewStateProvider;

  /**
   * Only the tabs bindings take a news-to-consumer mapper; the service-bindings factory has no
   * counterpart to this provider.
   */
  private final Provider<ChatsTabsNewsToConsumer> tabNewsToConsumerProvider;

  private final Provider<ChatsTabsViewEventToIntent> tabsViewEventToIntentProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public ChatsTabsBindings_Factory(Provider<ChatsTabsStore> tabsStoreProvider,
      Provider<ChatsTabsStateToViewState> tabsStateToViewStateProvider,
      Provider<ChatsTabsNewsToConsumer> tabNewsToConsumerProvider,
      Provider<ChatsTabsViewEventToIntent> tabsViewEventToIntentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.tabsStoreProvider = tabsStoreProvider;
    this.tabsStateToViewStateProvider = tabsStateToViewStateProvider;
    this.tabNewsToConsumerProvider = tabNewsToConsumerProvider;
    this.tabsViewEventToIntentProvider = tabsViewEventToIntentProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ChatsTabsBindings get() {
    // Each provider is queried again on every get, so two returned bindings share a dependency
    // only when that provider returns a shared instance.
    return newInstance(tabsStoreProvider.get(), tabsStateToViewStateProvider.get(), tabNewsToConsumerProvider.get(), tabsViewEventToIntentProvider.get(), dispatchersProvider.get());
  }

  public static ChatsTabsBindings_Factory create(Provider<ChatsTabsStore> tabsStoreProvider,
      Provider<ChatsTabsStateToViewState> tabsStateToViewStateProvider,
      Provider<ChatsTabsNewsToConsumer> tabNewsToConsumerProvider,
      Provider<ChatsTabsViewEventToIntent> tabsViewEventToIntentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatsTabsBindings_Factory(tabsStoreProvider, tabsStateToViewStateProvider, tabNewsToConsumerProvider, tabsViewEventToIntentProvider, dispatchersProvider);
  }

  /**
   * Parameter order mirrors the ChatsTabsBindings constructor: store, state mapper, news mapper,
   * event mapper, then dispatchers. Any change to that constructor has to be reflected here.
   */
  public static ChatsTabsBindings newInstance(ChatsTabsStore tabsStore,
      ChatsTabsStateToViewState tabsStateToViewState, ChatsTabsNewsToConsumer tabNewsToConsumer,
      ChatsTabsViewEventToIntent tabsViewEventToIntent, DispatchersProvider dispatchersProvider) {
    return new ChatsTabsBindings(tabsStore, tabsStateToViewState, tabNewsToConsumer, tabsViewEventToIntent, dispatchersProvider);
  }
}
