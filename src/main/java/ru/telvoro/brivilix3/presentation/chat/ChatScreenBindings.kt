/*
 * Connects the chat screen's MVIKotlin stores to its fragment in both directions. Store states
 * pass through per-feature mappers into public `MutableStateFlow` fields that the view reads, and
 * `dispatch` turns view events into store intents. The view-state flows are seeded from each
 * store's current state when this object is built, so the view has a value before any binding
 * runs. `setup` must be called once the fragment's view exists; it starts two bindings, state
 * rendering for START–STOP and clipboard labels for CREATE–DESTROY.
 */
package ru.telvoro.brivilix3.presentation.chat

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeNewsToConsumer
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeStateToViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.ActionModeViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.AnalyticsViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyStateToViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.EmergencyViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryStateToViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.HistoryViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonStateToViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.ScrollButtonViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchStateToViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.SearchViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputStateToViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.TextInputViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.WebSocketViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsStateToViewState
import ru.telvoro.brivilix3.presentation.chat.mapper.WidgetsViewEventToIntent
import ru.telvoro.brivilix3.presentation.chat.store.ActionModeStore
import ru.telvoro.brivilix3.presentation.chat.store.AnalyticsStore
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore
import ru.telvoro.brivilix3.presentation.chat.store.SearchStore
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.AnalyticsViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.EmergencyViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.ScrollButtonViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.WebSocketViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.WidgetsViewEvent

/**
 * Stores, mappers and this object share the screen scope, so every view-state flow here reflects
 * the same store instances. The web-socket and analytics stores only receive intents; no state or
 * label of theirs is bound.
 */
@ScreenScope
class ChatScreenBindings @Inject constructor(
    private val analyticsStore: AnalyticsStore,
    private val actionModeStore: ActionModeStore,
    private val historyStore: HistoryStore,
    private val webSocketStore: WebSocketStore,
    private val scrollButtonStore: ScrollButtonStore,
    private val textInputStore: TextInputStore,
    private val searchStore: SearchStore,
    private val widgetsStore: WidgetsStore,
    private val emergencyStore: EmergencyStore,

    private val actionModeStateToViewState: ActionModeStateToViewState,
    private val emergencyStateToViewState: EmergencyStateToViewState,
    private val historyStateToViewState: HistoryStateToViewState,
    private val scrollButtonStateToViewState: ScrollButtonStateToViewState,
    private val textInputStateToViewState: TextInputStateToViewState,
    private val searchStateToViewState: SearchStateToViewState,
    private val widgetsStateToViewState: WidgetsStateToViewState,

    private val analyticsViewEventToIntent: AnalyticsViewEventToIntent,
    private val actionModeViewEventToIntent: ActionModeViewEventToIntent,
    private val historyViewEventToIntent: HistoryViewEventToIntent,
    private val webSocketViewEventToIntent: WebSocketViewEventToIntent,
    private val scrollButtonViewEventToIntent: ScrollButtonViewEventToIntent,
    private val textInputViewEventToIntent: TextInputViewEventToIntent,
    private val searchViewEventToIntent: SearchViewEventToIntent,
    private val widgetsViewEventToIntent: WidgetsViewEventToIntent,

    private val actionModeNewsToConsumer: ActionModeNewsToConsumer,

    private val textToClipboardConsumer: TextToClipboardConsumer,

    private val emergencyViewEventToIntent: EmergencyViewEventToIntent,

    private val dispatchers: DispatchersProvider
) {
    // Binding code lives in the companion and takes the instance explicitly, so the
    // `BindingsBuilder` lambdas in `setup` can reach the private stores and mappers through
    // `bindings`.
    companion object {
        private fun bindViewStates(bindings: ChatScreenBindings, builder: BindingsBuilder) {
            // `with(builder)` puts the builder's infix `bindTo` in scope; every `bindTo` here is
            // collected on the dispatcher chosen in `setup`.
            with(builder) {
                // `mapNotNull` drops states whose mapper returns null, so the flow keeps its last
                // view state instead of being cleared. `tryEmit` on a `MutableStateFlow` never
                // suspends, and a value equal to the current one is not re-emitted to collectors.
                bindings.actionModeStore.states.mapNotNull(
                        bindings.actionModeStateToViewState::invoke) bindTo bindings.viewStateActionMode::tryEmit
                bindings.historyStore.states.mapNotNull(
                        bindings.historyStateToViewState::invoke) bindTo bindings.viewStateHistory::tryEmit

                bindings.scrollButtonStore.states.mapNotNull(
                        bindings.scrollButtonStateToViewState::invoke) bindTo bindings.viewStateScrollButton::tryEmit

                bindings.textInputStore.states.mapNotNull(
                        bindings.textInputStateToViewState::invoke) bindTo bindings.viewStateTextInput::tryEmit

                bindings.searchStore.states.mapNotNull(
                        bindings.searchStateToViewState::invoke) bindTo bindings.viewStateSearchInput::tryEmit

                bindings.widgetsStore.states.mapNotNull(
                        bindings.widgetsStateToViewState::invoke) bindTo bindings.viewStateWidgets::tryEmit

                // Emergency is bound last, but each store's stream is collected on its own, so
                // this order sets no rendering order between features.
                bindings.emergencyStore.states.mapNotNull(
                        bindings.emergencyStateToViewState::invoke) bindTo bindings.viewStateEmergency::tryEmit
            }
        }

        /**
         * Only action-mode labels are bound. A label that the mapper turns into null never reaches
         * the clipboard consumer; any other label has its mapped value passed to `accept`.
         */
        private fun bindClipboardNews(bindings: ChatScreenBindings, builder: BindingsBuilder) {
            with(builder) {
                bindings.actionModeStore.labels.mapNotNull(
                        bindings.actionModeNewsToConsumer::invoke) bindTo bindings.textToClipboardConsumer::accept
            }
        }
    }

    // The initial value is computed once, at construction, from the store's state at that moment,
    // so a view that reads the flow before `setup` still sees a valid state.
    val viewStateActionMode = MutableStateFlow(
            value = actionModeStateToViewState(actionModeStore.state))

    // Like the field above, each of these is written only by the `bindTo` calls in
    // `bindViewStates`, while that binding is active.
    val viewStateEmergency = MutableStateFlow(emergencyStateToViewState(emergencyStore.state))
    val viewStateHistory = MutableStateFlow(historyStateToViewState(historyStore.state))
    val viewStateScrollButton = MutableStateFlow(scrollButtonStateToViewState(scrollButtonStore.state))
    val viewStateTextInput = MutableStateFlow(textInputStateToViewState(textInputStore.state))
    val viewStateSearchInput = MutableStateFlow(searchStateToViewState(searchStore.state))
    val viewStateWidgets = MutableStateFlow(widgetsStateToViewState(widgetsStore.state))

    // Routes a view event to the store of its feature by runtime type. An event that matches no
    // branch is silently ignored.
    fun dispatch(event: MviView.ViewEvent) {
        // Each mapper can filter an event: where it returns null, for example a scroll-button
        // event with no matching intent, the `?.let` skips `accept` and the store sees nothing.
        // The analytics and widgets branches have no such null check and pass the mapped value
        // straight to `accept`.
        when (event) {
            is AnalyticsViewEvent -> analyticsViewEventToIntent(event).let(analyticsStore::accept)

            is ActionModeViewEvent ->
                actionModeViewEventToIntent(event)?.let(actionModeStore::accept)

            is HistoryViewEvent->
                historyViewEventToIntent(event)?.let(historyStore::accept)

            is ScrollButtonViewEvent ->
                scrollButtonViewEventToIntent(event)?.let(scrollButtonStore::accept)

            is TextInputViewEvent ->
                textInputViewEventToIntent(event)?.let(textInputStore::accept)

            is WebSocketViewEvent ->
                webSocketViewEventToIntent(event)?.let(webSocketStore::accept)

            is SearchInputViewEvent ->
                searchViewEventToIntent(event)?.let(searchStore::accept)

            is WidgetsViewEvent ->
                widgetsViewEventToIntent(event).let(widgetsStore::accept)

            is EmergencyViewEvent -> emergencyViewEventToIntent(event)?.let(emergencyStore::accept)
        }
    }

    // Each call creates new bindings, so calling it twice for one view would deliver every state
    // and label twice, writing clipboard text twice.
    fun setup(fragment: Fragment) {
        // The view lifecycle owner is used, not the fragment's own lifecycle, so the bindings end
        // when the view is destroyed even if the fragment instance is kept. Fragment throws if
        // `viewLifecycleOwner` is read before the view is created.
        val lifecycle = fragment.viewLifecycleOwner.essentyLifecycle()
        // START_STOP stops updating the view-state flows while the view is stopped; store changes
        // made then reach the flows again only after the next start.
        bind(lifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            bindViewStates(
                    bindings = this@ChatScreenBindings,
                    builder = this
            )
        }

        // CREATE_DESTROY keeps label delivery active while the view is merely stopped, so a
        // clipboard request emitted in the background is still carried out. Labels are one-shot
        // events, and the shorter START–STOP window would drop any that arrive while stopped.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            bindClipboardNews(
                    bindings = this@ChatScreenBindings,
                    builder = this
            )
        }

    }

}
