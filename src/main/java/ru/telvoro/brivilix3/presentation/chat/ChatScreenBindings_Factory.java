/*
 * Supplies ChatScreenBindings objects for Dagger through 28 javax.inject Providers, one per
 * constructor dependency. The dependencies are nine stores, seven state-to-view-state mappers,
 * nine view-event-to-intent mappers, two consumers and a DispatchersProvider. Building the factory
 * only stores the providers. Each get() call pulls one value from every provider and passes them
 * in a fixed order to newInstance, which calls the ChatScreenBindings constructor. The constructor
 * and create build the factory from providers; newInstance skips providers entirely and takes
 * ready values.
 */
package ru.telvoro.brivilix3.presentation.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsStateToViewState;
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsViewEventToIntent;
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore;
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore;
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore;
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore;
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore;
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore;
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore;
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore;
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore;

/**
 * get() below keeps no result between calls, so every call returns a new ChatScreenBindings.
 * Whether those instances share stores or mappers depends only on what each provider hands back.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatScreenBindings_Factory implements Factory<ChatScreenBindings> {
  /**
   * Store providers, one per chat feature; the analytics and web-socket stores get no
   * state-to-view-state mapper further down, only a view-event mapper.
   */
  private final Provider<AnalyticsStore> analyticsStoreProvider;

  private final Provider<ActionModeStore> actionModeStoreProvider;

  private final Provider<HistoryStore> historyStoreProvider;

  private final Provider<WebSocketStore> webSocketStoreProvider;

  private final Provider<ScrollButtonStore> scrollButtonStoreProvider;

  private final Provider<TextInputStore> textInputStoreProvider;

  private final Provider<SearchStore> searchStoreProvider;

  private final Provider<WidgetsStore> widgetsStoreProvider;

  private final Provider<EmergencyStore> emergencyStoreProvider;

  /**
   * State mapper providers: seven of them, one for each store except analytics and web socket.
   */
  private final Provider<ActionModeStateToViewState> actionModeStateToViewStateProvider;

  private final Provider<EmergencyStateToViewState> emergencyStateToViewStateProvider;

  private final Provider<HistoryStateToViewState> historyStateToViewStateProvider;

  private final Provider<ScrollButtonStateToViewState> scrollButtonStateToViewStateProvider;

  private final Provider<TextInputStateToViewState> textInputStateToViewStateProvider;

  private final Provider<SearchStateToViewState> searchStateToViewStateProvider;

  private final Provider<WidgetsStateToViewState> widgetsStateToViewStateProvider;

  /**
   * View-event-to-intent mapper providers; together with the emergency one declared after the
   * consumers, each of the nine stores has exactly one.
   */
  private final Provider<AnalyticsViewEventToIntent> analyticsViewEventToIntentProvider;

  private final Provider<ActionModeViewEventToIntent> actionModeViewEventToIntentProvider;

  private final Provider<HistoryViewEventToIntent> historyViewEventToIntentProvider;

  private final Provider<WebSocketViewEventToIntent> webSocketViewEventToIntentProvider;

  private final Provider<ScrollButtonViewEventToIntent> scrollButtonViewEventToIntentProvider;

  private final Provider<TextInputViewEventToIntent> textInputViewEventToIntentProvider;

  private final Provider<SearchViewEventToIntent> searchViewEventToIntentProvider;

  private final Provider<WidgetsViewEventToIntent> widgetsViewEventToIntentProvider;

  /**
   * Consumer providers: one for action-mode news and one for text bound for the clipboard, the
   * only dependencies here that are neither stores nor mappers apart from the dispatchers.
   */
  private final Provider<ActionModeNewsToConsumer> actionModeNewsToConsumerProvider;

  private final Provider<TextToClipboardConsumer> textToClipboardConsumerProvider;

  /**
   * Sits after the consumers rather than with the other event mappers, because the field order
   * mirrors the parameter order of the constructor, create and newInstance; when a dependency is
   * added or moved, all four lists must change together.
   */
  private final Provider<EmergencyViewEventToIntent> emergencyViewEventToIntentProvider;

  /**
   * Holds a provider of a DispatchersProvider; its get() yields the DispatchersProvider object
   * that is passed on as the last constructor argument.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Queries no provider, so building the factory creates no store, mapper or consumer; all of that
   * waits until get() is called.
   */
  public ChatScreenBindings_Factory(Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ActionModeStore> actionModeStoreProvider,
      Provider<HistoryStore> historyStoreProvider, Provider<WebSocketStore> webSocketStoreProvider,
      Provider<ScrollButtonStore> scrollButtonStoreProvider,
      Provider<TextInputStore> textInputStoreProvider, Provider<SearchStore> searchStoreProvider,
      Provider<WidgetsStore> widgetsStoreProvider, Provider<EmergencyStore> emergencyStoreProvider,
      Provider<ActionModeStateToViewState> actionModeStateToViewStateProvider,
      Provider<EmergencyStateToViewState> emergencyStateToViewStateProvider,
      Provider<HistoryStateToViewState> historyStateToViewStateProvider,
      Provider<ScrollButtonStateToViewState> scrollButtonStateToViewStateProvider,
      Provider<TextInputStateToViewState> textInputStateToViewStateProvider,
      Provider<SearchStateToViewState> searchStateToViewStateProvider,
      Provider<WidgetsStateToViewState> widgetsStateToViewStateProvider,
      Provider<AnalyticsViewEventToIntent> analyticsViewEventToIntentProvider,
      Provider<ActionModeViewEventToIntent> actionModeViewEventToIntentProvider,
      Provider<HistoryViewEventToIntent> historyViewEventToIntentProvider,
      Provider<WebSocketViewEventToIntent> webSocketViewEventToIntentProvider,
      Provider<ScrollButtonViewEventToIntent> scrollButtonViewEventToIntentProvider,
      Provider<TextInputViewEventToIntent> textInputViewEventToIntentProvider,
      Provider<SearchViewEventToIntent> searchViewEventToIntentProvider,
      Provider<WidgetsViewEventToIntent> widgetsViewEventToIntentProvider,
      Provider<ActionModeNewsToConsumer> actionModeNewsToConsumerProvider,
      Provider<TextToClipboardConsumer> textToClipboardConsumerProvider,
      Provider<EmergencyViewEventToIntent> emergencyViewEventToIntentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    // Each assignment is a plain copy with no null check, so a null provider goes unnoticed here
    // and shows up only as a NullPointerException in get().
    this.analyticsStoreProvider = analyticsStoreProvider;
    this.actionModeStoreProvider = actionModeStoreProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.webSocketStoreProvider = webSocketStoreProvider;
    this.scrollButtonStoreProvider = scrollButtonStoreProvider;
    this.textInputStoreProvider = textInputStoreProvider;
    this.searchStoreProvider = searchStoreProvider;
    this.widgetsStoreProvider = widgetsStoreProvider;
    this.emergencyStoreProvider = emergencyStoreProvider;
    this.actionModeStateToViewStateProvider = actionModeStateToViewStateProvider;
    this.emergencyStateToViewStateProvider = emergencyStateToViewStateProvider;
    this.historyStateToViewStateProvider = historyStateToViewStateProvider;
    this.scrollButtonStateToViewStateProvider = scrollButtonStateToViewStateProvider;
    this.textInputStateToViewStateProvider = textInputStateToViewStateProvider;
    this.searchStateToViewStateProvider = searchStateToViewStateProvider;
    this.widgetsStateToViewStateProvider = widgetsStateToViewStateProvider;
    this.analyticsViewEventToIntentProvider = analyticsViewEventToIntentProvider;
    this.actionModeViewEventToIntentProvider = actionModeViewEventToIntentProvider;
    this.historyViewEventToIntentProvider = historyViewEventToIntentProvider;
    this.webSocketViewEventToIntentProvider = webSocketViewEventToIntentProvider;
    this.scrollButtonViewEventToIntentProvider = scrollButtonViewEventToIntentProvider;
    this.textInputViewEventToIntentProvider = textInputViewEventToIntentProvider;
    this.searchViewEventToIntentProvider = searchViewEventToIntentProvider;
    this.widgetsViewEventToIntentProvider = widgetsViewEventToIntentProvider;
    this.actionModeNewsToConsumerProvider = actionModeNewsToConsumerProvider;
    this.textToClipboardConsumerProvider = textToClipboardConsumerProvider;
    this.emergencyViewEventToIntentProvider = emergencyViewEventToIntentProvider;
    // Every field is final, so the factory's own state never changes after this constructor
    // returns.
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves every dependency again on each call instead of reusing values from an earlier one.
   */
  @Override
  public ChatScreenBindings get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, the providers after it are never called and no bindings object is made. Example: two
    // get() calls query all 28 providers twice each and return two distinct ChatScreenBindings.
    return newInstance(analyticsStoreProvider.get(), actionModeStoreProvider.get(), historyStoreProvider.get(), webSocketStoreProvider.get(), scrollButtonStoreProvider.get(), textInputStoreProvider.get(), searchStoreProvider.get(), widgetsStoreProvider.get(), emergencyStoreProvider.get(), actionModeStateToViewStateProvider.get(), emergencyStateToViewStateProvider.get(), historyStateToViewStateProvider.get(), scrollButtonStateToViewStateProvider.get(), textInputStateToViewStateProvider.get(), searchStateToViewStateProvider.get(), widgetsStateToViewStateProvider.get(), analyticsViewEventToIntentProvider.get(), actionModeViewEventToIntentProvider.get(), historyViewEventToIntentProvider.get(), webSocketViewEventToIntentProvider.get(), scrollButtonViewEventToIntentProvider.get(), textInputViewEventToIntentProvider.get(), searchViewEventToIntentProvider.get(), widgetsViewEventToIntentProvider.get(), actionModeNewsToConsumerProvider.get(), textToClipboardConsumerProvider.get(), emergencyViewEventToIntentProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returning a new factory on every
   * call with the parameters in the same order.
   */
  public static ChatScreenBindings_Factory create(
      Provider<AnalyticsStore> analyticsStoreProvider,
      Provider<ActionModeStore> actionModeStoreProvider,
      Provider<HistoryStore> historyStoreProvider,
      Provider<WebSocketStore> webSocketStoreProvider,
      Provider<ScrollButtonStore> scrollButtonStoreProvider,
      Provider<TextInputStore> textInputStoreProvider, Provider<SearchStore> searchStoreProvider,
      Provider<WidgetsStore> widgetsStoreProvider, Provider<EmergencyStore> emergencyStoreProvider,
      Provider<ActionModeStateToViewState> actionModeStateToViewStateProvider,
      Provider<EmergencyStateToViewState> emergencyStateToViewStateProvider,
      Provider<HistoryStateToViewState> historyStateToViewStateProvider,
      Provider<ScrollButtonStateToViewState> scrollButtonStateToViewStateProvider,
      Provider<TextInputStateToViewState> textInputStateToViewStateProvider,
      Provider<SearchStateToViewState> searchStateToViewStateProvider,
      Provider<WidgetsStateToViewState> widgetsStateToViewStateProvider,
      Provider<AnalyticsViewEventToIntent> analyticsViewEventToIntentProvider,
      Provider<ActionModeViewEventToIntent> actionModeViewEventToIntentProvider,
      Provider<HistoryViewEventToIntent> historyViewEventToIntentProvider,
      Provider<WebSocketViewEventToIntent> webSocketViewEventToIntentProvider,
      Provider<ScrollButtonViewEventToIntent> scrollButtonViewEventToIntentProvider,
      Provider<TextInputViewEventToIntent> textInputViewEventToIntentProvider,
      Provider<SearchViewEventToIntent> searchViewEventToIntentProvider,
      Provider<WidgetsViewEventToIntent> widgetsViewEventToIntentProvider,
      Provider<ActionModeNewsToConsumer> actionModeNewsToConsumerProvider,
      Provider<TextToClipboardConsumer> textToClipboardConsumerProvider,
      Provider<EmergencyViewEventToIntent> emergencyViewEventToIntentProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new ChatScreenBindings_Factory(analyticsStoreProvider, actionModeStoreProvider, historyStoreProvider, webSocketStoreProvider, scrollButtonStoreProvider, textInputStoreProvider, searchStoreProvider, widgetsStoreProvider, emergencyStoreProvider, actionModeStateToViewStateProvider, emergencyStateToViewStateProvider, historyStateToViewStateProvider, scrollButtonStateToViewStateProvider, textInputStateToViewStateProvider, searchStateToViewStateProvider, widgetsStateToViewStateProvider, analyticsViewEventToIntentProvider, actionModeViewEventToIntentProvider, historyViewEventToIntentProvider, webSocketViewEventToIntentProvider, scrollButtonViewEventToIntentProvider, textInputViewEventToIntentProvider, searchViewEventToIntentProvider, widgetsViewEventToIntentProvider, actionModeNewsToConsumerProvider, textToClipboardConsumerProvider, emergencyViewEventToIntentProvider, dispatchersProvider);
  }

  /**
   * Builds the bindings from values that are already resolved, without touching any provider; the
   * arguments go to the ChatScreenBindings constructor positionally, so their order must match it
   * exactly.
   */
  public static ChatScreenBindings newInstance(AnalyticsStore analyticsStore,
      ActionModeStore actionModeStore, HistoryStore historyStore, WebSocketStore webSocketStore,
      ScrollButtonStore scrollButtonStore, TextInputStore textInputStore, SearchStore searchStore,
      WidgetsStore widgetsStore, EmergencyStore emergencyStore,
      ActionModeStateToViewState actionModeStateToViewState,
      EmergencyStateToViewState emergencyStateToViewState,
      HistoryStateToViewState historyStateToViewState,
      ScrollButtonStateToViewState scrollButtonStateToViewState,
      TextInputStateToViewState textInputStateToViewState,
      SearchStateToViewState searchStateToViewState,
      WidgetsStateToViewState widgetsStateToViewState,
      AnalyticsViewEventToIntent analyticsViewEventToIntent,
      ActionModeViewEventToIntent actionModeViewEventToIntent,
      HistoryViewEventToIntent historyViewEventToIntent,
      WebSocketViewEventToIntent webSocketViewEventToIntent,
      ScrollButtonViewEventToIntent scrollButtonViewEventToIntent,
      TextInputViewEventToIntent textInputViewEventToIntent,
      SearchViewEventToIntent searchViewEventToIntent,
      WidgetsViewEventToIntent widgetsViewEventToIntent,
      ActionModeNewsToConsumer actionModeNewsToConsumer,
      TextToClipboardConsumer textToClipboardConsumer,
      EmergencyViewEventToIntent emergencyViewEventToIntent,
      DispatchersProvider dispatchersProvider) {
    // Allocates a new object on every call; nothing is cached or shared by this method itself.
    return new ChatScreenBindings(analyticsStore, actionModeStore, historyStore, webSocketStore, scrollButtonStore, textInputStore, searchStore, widgetsStore, emergencyStore, actionModeStateToViewState, emergencyStateToViewState, historyStateToViewState, scrollButtonStateToViewState, textInputStateToViewState, searchStateToViewState, widgetsStateToViewState, analyticsViewEventToIntent, actionModeViewEventToIntent, historyViewEventToIntent, webSocketViewEventToIntent, scrollButtonViewEventToIntent, textInputViewEventToIntent, searchViewEventToIntent, widgetsViewEventToIntent, actionModeNewsToConsumer, textToClipboardConsumer, emergencyViewEventToIntent, dispatchersProvider);
  }
}
