/*
 * Provides PremiumScreenBindings to Dagger from fourteen providers: four stores (action mode,
 * history, web socket, text input), three state-to-view-state mappers, a clipboard consumer, four
 * view-event-to-intent mappers, one news-to-consumer mapper and the dispatchers. The constructor
 * and create only store the providers, so no dependency is built until get runs. get resolves each
 * provider once, in constructor parameter order, and forwards the results to newInstance, which
 * calls the PremiumScreenBindings constructor with that same argument list. Callers already
 * holding the resolved objects can call newInstance directly and skip the providers entirely.
 */
package ru.telvoro.brivilix3.presentation.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToConsumer;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeStateToViewState;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryStateToViewState;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputStateToViewState;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketViewEventToIntent;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore;
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumScreenBindings_Factory implements Factory<PremiumScreenBindings> {
  /**
   * Stores come first in every parameter list, in the order action mode, history, web socket, text
   * input.
   */
  private final Provider<PremiumActionModeStore> actionModeStoreProvider;

  private final Provider<PremiumHistoryStore> historyStoreProvider;

  /**
   * Of the four stores, the web socket store is the only one with no state-to-view-state mapper
   * among these fields, only an event-to-intent mapper.
   */
  private final Provider<PremiumWebSocketStore> webSocketStoreProvider;

  /**
   * The text input store has both a state mapper and an event mapper here.
   */
  private final Provider<PremiumTextInputStore> textInputStoreProvider;

  /**
   * One of three state-to-view-state mappers; action mode, history and text input each get exactly
   * one.
   */
  private final Provider<PremiumActionModeStateToViewState> actionModeStateToViewStateProvider;

  private final Provider<PremiumHistoryStateToViewState> historyStateToViewStateProvider;

  private final Provider<PremiumTextInputStateToViewState> textInputStateToViewStateProvider;

  /**
   * Sits between the state mappers and the event mappers in every parameter list; since arguments
   * are passed by position, it must stay there to match the PremiumScreenBindings constructor.
   */
  private final Provider<TextToClipboardConsumer> textToClipboardConsumerProvider;

  /**
   * Event mappers come in the order history, action mode, text input, web socket, which differs
   * from the store order; keep that order when editing because all four lists are positional.
   */
  private final Provider<PremiumHistoryViewEventToIntent> historyViewEventToIntentProvider;

  private final Provider<PremiumActionModeViewEventToIntent> actionModeViewEventToIntentProvider;

  private final Provider<PremiumTextInputViewEventToIntent> textInputViewEventToIntentProvider;

  private final Provider<PremiumWebSocketViewEventToIntent> webSocketViewEventToIntentProvider;

  /**
   * The only news-to-consumer mapper; the other three stores have no counterpart among these
   * fields.
   */
  private final Provider<PremiumActionModeNewsToConsumer> actionModeNewsToConsumerProvider;

  /**
   * Last parameter in every list, passed straight through to the bindings.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Only assigns the providers; none is called here, so a provider that fails surfaces at get, not
   * when this factory is built.
   */
  public PremiumScreenBindings_Factory(Provider<PremiumActionModeStore> actionModeStoreProvider,
      Provider<PremiumHistoryStore> historyStoreProvider,
      Provider<PremiumWebSocketStore> webSocketStoreProvider,
      Provider<PremiumTextInputStore> textInputStoreProvider,
      Provider<PremiumActionModeStateToViewState> actionModeStateToViewStateProvider,
      Provider<PremiumHistoryStateToViewState> historyStateToViewStateProvider,
      Provider<PremiumTextInputStateToViewState> textInputStateToViewStateProvider,
      Provider<TextToClipboardConsumer> textToClipboardConsumerProvider,
      Provider<PremiumHistoryViewEventToIntent> historyViewEventToIntentProvider,
      Provider<PremiumActionModeViewEventToIntent> actionModeViewEventToIntentProvider,
      Provider<PremiumTextInputViewEventToIntent> textInputViewEventToIntentProvider,
      Provider<PremiumWebSocketViewEventToIntent> webSocketViewEventToIntentProvider,
      Provider<PremiumActionModeNewsToConsumer> actionModeNewsToConsumerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.actionModeStoreProvider = actionModeStoreProvider;
    this.historyStoreProvider = historyStoreProvider;
    this.webSocketStoreProvider = webSocketStoreProvider;
    this.textInputStoreProvider = textInputStoreProvider;
    this.actionModeStateToViewStateProvider = actionModeStateToViewStateProvider;
    this.historyStateToViewStateProvider = historyStateToViewStateProvider;
    this.textInputStateToViewStateProvider = textInputStateToViewStateProvider;
    this.textToClipboardConsumerProvider = textToClipboardConsumerProvider;
    this.historyViewEventToIntentProvider = historyViewEventToIntentProvider;
    this.actionModeViewEventToIntentProvider = actionModeViewEventToIntentProvider;
    this.textInputViewEventToIntentProvider = textInputViewEventToIntentProvider;
    this.webSocketViewEventToIntentProvider = webSocketViewEventToIntentProvider;
    this.actionModeNewsToConsumerProvider = actionModeNewsToConsumerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PremiumScreenBindings get() {
    // Each of the fourteen providers is called exactly once per get, left to right; if one throws,
    // later providers are not called and no bindings object is made.
    return newInstance(actionModeStoreProvider.get(), historyStoreProvider.get(), webSocketStoreProvider.get(), textInputStoreProvider.get(), actionModeStateToViewStateProvider.get(), historyStateToViewStateProvider.get(), textInputStateToViewStateProvider.get(), textToClipboardConsumerProvider.get(), historyViewEventToIntentProvider.get(), actionModeViewEventToIntentProvider.get(), textInputViewEventToIntentProvider.get(), webSocketViewEventToIntentProvider.get(), actionModeNewsToConsumerProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point taking exactly the constructor's parameter list and returning a new factory
   * each call, so nothing is shared between two created factories.
   */
  public static PremiumScreenBindings_Factory create(
      Provider<PremiumActionModeStore> actionModeStoreProvider,
      Provider<PremiumHistoryStore> historyStoreProvider,
      Provider<PremiumWebSocketStore> webSocketStoreProvider,
      Provider<PremiumTextInputStore> textInputStoreProvider,
      Provider<PremiumActionModeStateToViewState> actionModeStateToViewStateProvider,
      Provider<PremiumHistoryStateToViewState> historyStateToViewStateProvider,
      Provider<PremiumTextInputStateToViewState> textInputStateToViewStateProvider,
      Provider<TextToClipboardConsumer> textToClipboardConsumerProvider,
      Provider<PremiumHistoryViewEventToIntent> historyViewEventToIntentProvider,
      Provider<PremiumActionModeViewEventToIntent> actionModeViewEventToIntentProvider,
      Provider<PremiumTextInputViewEventToIntent> textInputViewEventToIntentProvider,
      Provider<PremiumWebSocketViewEventToIntent> webSocketViewEventToIntentProvider,
      Provider<PremiumActionModeNewsToConsumer> actionModeNewsToConsumerProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new PremiumScreenBindings_Factory(actionModeStoreProvider, historyStoreProvider, webSocketStoreProvider, textInputStoreProvider, actionModeStateToViewStateProvider, historyStateToViewStateProvider, textInputStateToViewStateProvider, textToClipboardConsumerProvider, historyViewEventToIntentProvider, actionModeViewEventToIntentProvider, textInputViewEventToIntentProvider, webSocketViewEventToIntentProvider, actionModeNewsToConsumerProvider, dispatchersProvider);
  }

  /**
   * Builds a new PremiumScreenBindings from resolved objects, passing them by position in the same
   * order as the fields, with actionModeStore first and dispatchers last.
   */
  public static PremiumScreenBindings newInstance(PremiumActionModeStore actionModeStore,
      PremiumHistoryStore historyStore, PremiumWebSocketStore webSocketStore,
      PremiumTextInputStore textInputStore,
      PremiumActionModeStateToViewState actionModeStateToViewState,
      PremiumHistoryStateToViewState historyStateToViewState,
      PremiumTextInputStateToViewState textInputStateToViewState,
      TextToClipboardConsumer textToClipboardConsumer,
      PremiumHistoryViewEventToIntent historyViewEventToIntent,
      PremiumActionModeViewEventToIntent actionModeViewEventToIntent,
      PremiumTextInputViewEventToIntent textInputViewEventToIntent,
      PremiumWebSocketViewEventToIntent webSocketViewEventToIntent,
      PremiumActionModeNewsToConsumer actionModeNewsToConsumer, DispatchersProvider dispatchers) {
    return new PremiumScreenBindings(actionModeStore, historyStore, webSocketStore, textInputStore, actionModeStateToViewState, historyStateToViewState, textInputStateToViewState, textToClipboardConsumer, historyViewEventToIntent, actionModeViewEventToIntent, textInputViewEventToIntent, webSocketViewEventToIntent, actionModeNewsToConsumer, dispatchers);
  }
}
