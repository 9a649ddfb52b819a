/*
 * Connects the delivery chat screen's MVIKotlin stores to the view and to one another. `dispatch`
 * maps each view event to an intent for the matching store. `setup` ties two groups of bindings to
 * the activity's lifecycle. One group pushes store states into the three view-state flows while
 * the screen is started. The other routes each store's labels (news) into other stores, the
 * clipboard consumer and the error handler from creation to destruction. The view-state flows are
 * seeded at construction, so they hold a value before `setup` runs.
 */
package ru.telvoro.brivilix3.presentation.delivery

import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.brivilix3.data.tools.ChatErrorHandler
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.consumer.ChatsTextToClipboardConsumer
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import ru.telvoro.brivilix3.presentation.chats.mapper.ChatsActionModeNewsToConsumer
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryActionModeViewEventToIntent
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryAttachmentNewsToMessaging
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryNewsToActionMode
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryHistoryViewEventToIntent
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingNewsToHistory
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryMessagingViewEventToIntent
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputNewsToMessaging
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputStateToViewState
import ru.telvoro.brivilix3.presentation.delivery.mapper.DeliveryTextInputViewEventToIntent
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStore
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsHistoryViewEvent
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsMessagingViewEvent
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryActionModeViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryHistoryViewState
import ru.telvoro.brivilix3.presentation.delivery.viewstate.DeliveryTextInputViewState
import javax.inject.Inject

/**
 * The attachment store has no view state or view events here; it only takes part through its
 * labels, which feed history, messaging and the error handler.
 */
@ScreenScope
class DeliveryChatController @Inject constructor(
    private val actionModeStore: DeliveryActionModeStore,
    private val attachmentStore: AttachmentStore,
    private val historyStore: DeliveryHistoryStore,
    private val messagingStore: DeliveryMessagingStore,
    private val textInputStore: DeliveryTextInputStore,
    private val actionModeNewsToConsumer: ChatsActionModeNewsToConsumer,
    private val actionModeNewsToHistory: DeliveryActionModeNewsToHistory,
    private val actionModeStateToViewState: DeliveryActionModeStateToViewState,
    private val actionModeViewEventToIntent: DeliveryActionModeViewEventToIntent,
    private val attachmentNewsToHistory: DeliveryAttachmentNewsToHistory,
    private val attachmentNewsToMessaging: DeliveryAttachmentNewsToMessaging,
    private val historyNewsToActionMode: DeliveryHistoryNewsToActionMode,
    private val historyStateToViewState: DeliveryHistoryStateToViewState,
    private val historyViewEventToIntent: DeliveryHistoryViewEventToIntent,
    private val messagingNewsToHistory: DeliveryMessagingNewsToHistory,
    private val messagingViewEventToIntent: DeliveryMessagingViewEventToIntent,
    private val textInputNewsToMessaging: DeliveryTextInputNewsToMessaging,
    private val textInputStateToViewState: DeliveryTextInputStateToViewState,
    private val textInputViewEventToIntent: DeliveryTextInputViewEventToIntent,
    private val commonNewsToErrorHandler: CommonNewsToErrorHandler,
    private val textToClipboardConsumer: ChatsTextToClipboardConsumer,
    private val errorHandler: ChatErrorHandler,
    private val dispatchers: DispatchersProvider,
) {
    // Seeded from the store's current state so collectors see a valid view state before the
    // binding in `setup` starts; the binding then replaces it with each new state, and
    // `MutableStateFlow` skips a value equal to the one it already holds.
    val viewStateActionMode: MutableStateFlow<DeliveryActionModeViewState> =
        MutableStateFlow(actionModeStateToViewState(actionModeStore.state))

    // Seeded from the history store's current state in the same way as the action-mode flow, and
    // updated by the same START_STOP binding.
    val viewStateHistory: MutableStateFlow<DeliveryHistoryViewState> =
        MutableStateFlow(historyStateToViewState(historyStore.state))

    // Seeded from the text-input store's current state; its later updates arrive only while the
    // screen is started.
    val viewStateTextInput: MutableStateFlow<DeliveryTextInputViewState> =
        MutableStateFlow(textInputStateToViewState(textInputStore.state))

    // Each event type goes to exactly one store; when the mapper returns null the event is dropped
    // with no intent. Events of any type not listed match no branch and are ignored, since a
    // `when` used as a statement need not be exhaustive.
    fun dispatch(event: MviView.ViewEvent) {
        when (event) {
            is ActionModeViewEvent -> actionModeViewEventToIntent(event)?.let {
                actionModeStore.accept(it)
            }
            is ChatsHistoryViewEvent -> historyViewEventToIntent(event)?.let {
                historyStore.accept(it)
            }
            is ChatsMessagingViewEvent -> messagingViewEventToIntent(event)?.let {
                messagingStore.accept(it)
            }
            is TextInputViewEvent -> textInputViewEventToIntent(event)?.let {
                textInputStore.accept(it)
            }
        }
    }

    // Bindings are created against the activity's lifecycle and started and stopped by it, so
    // nothing here needs an explicit unbind.
    fun setup(activity: DeliveryChatActivity) {
        val lifecycle = activity.lifecycle.asEssentyLifecycle()

        // View states are forwarded only while the screen is started
        bind(lifecycle, BinderLifecycleMode.START_STOP, dispatchers.main) {
            // While stopped, the view flows keep their last value. On restart the store's `states`
            // flow begins with the current state, so the view catches up with anything that
            // changed in between.
            actionModeStore.states.mapNotNull { actionModeStateToViewState(it) } bindTo viewStateActionMode::tryEmit
            historyStore.states.mapNotNull { historyStateToViewState(it) } bindTo viewStateHistory::tryEmit
            textInputStore.states.mapNotNull { textInputStateToViewState(it) } bindTo viewStateTextInput::tryEmit
        }

        // News are routed between stores for the whole created lifetime
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchers.main) {
            // Each `labels` collection is separate, so every label of a store is offered to every
            // mapper bound to that store. Each mapper selects the labels it handles and returns
            // null for the rest, which `mapNotNull` discards.
            actionModeStore.labels.mapNotNull { actionModeNewsToConsumer(it) } bindTo textToClipboardConsumer::accept
            // A store bound directly receives the mapped value as an intent. History is fed from
            // action mode, attachments and messaging, and history in turn feeds action mode, so
            // news can pass back and forth between them.
            actionModeStore.labels.mapNotNull { actionModeNewsToHistory(it) } bindTo historyStore
            // The same common error mapper is applied to the labels of all five stores, so error
            // news from any store reaches `errorHandler` on the main dispatcher.
            actionModeStore.labels.mapNotNull { commonNewsToErrorHandler(it) } bindTo errorHandler::accept
            attachmentStore.labels.mapNotNull { attachmentNewsToHistory(it) } bindTo historyStore
            attachmentStore.labels.mapNotNull { attachmentNewsToMessaging(it) } bindTo messagingStore
            attachmentStore.labels.mapNotNull { commonNewsToErrorHandler(it) } bindTo errorHandler::accept
            // History labels are the only input to the action-mode store besides view events from
            // `dispatch`.
            historyStore.labels.mapNotNull { historyNewsToActionMode(it) } bindTo actionModeStore
            historyStore.labels.mapNotNull { commonNewsToErrorHandler(it) } bindTo errorHandler::accept
            messagingStore.labels.mapNotNull { messagingNewsToHistory(it) } bindTo historyStore
            messagingStore.labels.mapNotNull { commonNewsToErrorHandler(it) } bindTo errorHandler::accept
            // Text-input news reaches history only indirectly, by first becoming a messaging
            // intent whose resulting labels are mapped on by `messagingNewsToHistory`.
            textInputStore.labels.mapNotNull { textInputNewsToMessaging(it) } bindTo messagingStore
            textInputStore.labels.mapNotNull { commonNewsToErrorHandler(it) } bindTo errorHandler::accept
        }
    }
}
