/*
 * Connects four MVIKotlin stores of the premium screen to the view. View events are sent by their
 * type to the matching store as intents. Three store states are mapped into view-state flows, and
 * action-mode labels are mapped and passed to a clipboard consumer. Each view-state flow starts
 * with a mapping of its store's state at construction, so it holds a value before setup runs. The
 * web socket store only receives intents, and its state is not exposed.
 */
package ru.telvoro.brivilix3.presentation.premium

import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.consumer.TextToClipboardConsumer
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState
import ru.telvoro.brivilix3.presentation.chats.NewChatsFragment
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeNewsToConsumer
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeStateToViewState
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumActionModeViewEventToIntent
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryStateToViewState
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumHistoryViewEventToIntent
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputStateToViewState
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumTextInputViewEventToIntent
import ru.telvoro.brivilix3.presentation.premium.mapper.PremiumWebSocketViewEventToIntent
import ru.telvoro.brivilix3.presentation.premium.store.PremiumActionModeStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStore
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumActionModeViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumHistoryViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumTextInputViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumWebSocketViewEvent
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

@ScreenScope
class PremiumScreenBindings @Inject constructor(
    private val actionModeStore: PremiumActionModeStore,
    private val historyStore: PremiumHistoryStore,
    private val webSocketStore: PremiumWebSocketStore,
    private val textInputStore: PremiumTextInputStore,
    private val actionModeStateToViewState: PremiumActionModeStateToViewState,
    private val historyStateToViewState: PremiumHistoryStateToViewState,
    private val textInputStateToViewState: PremiumTextInputStateToViewState,
    private val textToClipboardConsumer: TextToClipboardConsumer,
    private val historyViewEventToIntent: PremiumHistoryViewEventToIntent,
    private val actionModeViewEventToIntent: PremiumActionModeViewEventToIntent,
    private val textInputViewEventToIntent: PremiumTextInputViewEventToIntent,
    private val webSocketViewEventToIntent: PremiumWebSocketViewEventToIntent,
    private val actionModeNewsToConsumer: PremiumActionModeNewsToConsumer,
    private val dispatchers: DispatchersProvider
) {

    /**
     * Seeded synchronously from the store's current state, so a collector gets a value at once.
     * Later values arrive only while the START_STOP binding in setup is active. As a StateFlow, it
     * skips a new value equal to the current one.
     */
    val viewStateActionMode: MutableStateFlow<ActionModeViewState> =
        MutableStateFlow(
            actionModeStateToViewState(actionModeStore.state)
        )

    /**
     * Same pattern as the action-mode flow: seeded from the history store's current state, then
     * updated by setup.
     */
    val viewStateHistory: MutableStateFlow<PremiumHistoryViewState> =
        MutableStateFlow(
            historyStateToViewState(historyStore.state)
        )

    /**
     * Same pattern, seeded from the text input store's current state.
     */
    val viewStateInput: MutableStateFlow<PremiumTextInputViewState> =
        MutableStateFlow(
            textInputStateToViewState(textInputStore.state)
        )

    /**
     * Picks the store by the event's subtype and converts the event with that store's mapper. A
     * null from the mapper means the event has no intent, and it is dropped without reaching any
     * store.
     */
    fun dispatch(event: PremiumViewEvent) {
        when (event) {
            is PremiumActionModeViewEvent ->
                actionModeViewEventToIntent(event)?.let { actionModeStore.accept(it) }

            is PremiumHistoryViewEvent ->
                historyViewEventToIntent(event)?.let { historyStore.accept(it) }

            is PremiumTextInputViewEvent ->
                textInputViewEventToIntent(event)?.let { textInputStore.accept(it) }

            is PremiumWebSocketViewEvent ->
                webSocketViewEventToIntent(event)?.let { webSocketStore.accept(it) }
        }

    }

    /**
     * Reads the fragment's view lifecycle owner, so it must be called while the fragment has a
     * view. The bindings then start, stop and end with that view rather than with the fragment.
     */
    fun setup(fragment: NewChatsFragment) {
        val lifecycle = fragment.viewLifecycleOwner.essentyLifecycle()

        // Store states are mapped to view states while the view is started
        bind(lifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {

            val actionModeUpdates = (actionModeStore.states)

            val actionModeMaper = actionModeStateToViewState

            // Any state the mapper turns into null is skipped, so the flow keeps its previous view
            // state.
            val actionModeEmissions = actionModeUpdates.mapNotNull(actionModeMaper)

            // tryEmit on a MutableStateFlow does not suspend and simply replaces the value, so a
            // fast run of store states leaves only the latest for slow collectors.
            actionModeEmissions bindTo viewStateActionMode::tryEmit

            val historyUpdates = (historyStore.states)

            val historyMapper = historyStateToViewState

            // Same mapping for the history store, with null results skipped.
            val historyEmmissions = historyUpdates.mapNotNull(historyMapper)

            historyEmmissions bindTo viewStateHistory::tryEmit

            val inputUpdates = (textInputStore.states)

            val inputMapper = textInputStateToViewState

            // Same mapping for the text input store.
            val inputEmmissions = inputUpdates.mapNotNull(inputMapper)

            inputEmmissions bindTo viewStateInput::tryEmit
        }

        // Action mode news are sent to the clipboard for the whole view lifetime
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {

            // Labels are one-off events, not state. This binding uses CREATE_DESTROY, so it keeps
            // collecting while the view is stopped.
            val newsForClip = actionModeStore.labels

            val newsMapper = actionModeNewsToConsumer

            // Only labels the mapper turns into non-null text reach the clipboard; all others are
            // ignored.
            val toClip = newsForClip.mapNotNull(newsMapper)

            toClip bindTo textToClipboardConsumer::accept
        }
    }

}
