package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository
import ru.telvoro.brivilix3.domain.repository.WebSocketRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.exception.NoSocketConnectionException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore.Intent

@SessionScope
class WebSocketStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val webSocketRepository: WebSocketRepository,
    internal val messageDraftRepository: MessageDraftRepository,
    internal val loginRepository: LoginRepository,
    internal val dispatchers: DispatchersProvider,
) {
    sealed interface Msg {
        data class QueueMessageRead(
            val message: MessageItem,
        ) : Msg

        data object QueuedMessagesCleared : Msg

        class ConnectionEventReceived(
            val event: WebSocketState,
        ) : Msg

        data object ConnectionRetry : Msg

        data object UserAuthorized : Msg

        data object ChatPaused : Msg

        data object ChatResumed : Msg

        data object EventsObservingStarted : Msg

        data object CommandsObservingStarted : Msg
    }

    sealed interface Action {
        data object StartSession : Action

        data object ObserveServerEvents : Action

        data object RestartSession : Action

        data object ObserveMessagingCommands : Action

        data object MarkQueuedMessagesAsRead : Action
    }

    fun create(autoInit: Boolean = true): WebSocketStore =
        object :
            WebSocketStore,
            Store<WebSocketStore.Intent, WebSocketStore.State, FeatureNews> by storeFactory.create<WebSocketStore.Intent, Action, Msg, WebSocketStore.State, FeatureNews>(
                name = WebSocketStore::class.simpleName,
                initialState = WebSocketStore.State(),
                bootstrapper = coroutineBootstrapper(dispatchers.main) {
                    // With autoInit false no action is dispatched, so this store never opens a
                    // session or observes flows on its own, and only intents are handled.
                    if (autoInit) {
                        dispatch(Action.StartSession)
                        dispatch(Action.ObserveServerEvents)
                        dispatch(Action.ObserveMessagingCommands)
                        // Read events are sent after the session start is launched, but each
                        // action runs in its own coroutine, so sending may still overlap the
                        // session opening.
                        dispatch(Action.MarkQueuedMessagesAsRead)
                    }
                },
                executorFactory = coroutineExecutorFactory(dispatchers.default) {
                    onAction<Action.StartSession> {
                        launchWithTokenRefresh {
                            webSocketRepository.openSession()

                            // This flag is set only when the first server event arrives, so before
                            // that point this check cannot stop a second collector from starting.
                            if (!state().eventObservingStarted) {
                                forward(Action.ObserveServerEvents)
                            }
                        }
                    }

                    onAction<Action.RestartSession> {
                        launchWithTokenRefresh {
                            webSocketRepository.closeSession()
                        }
                        // StartSession is forwarded at once. It does not wait for the launched
                        // closeSession to finish, so closing and reopening run as separate
                        // coroutines.
                        forward(Action.StartSession)
                    }

                    onAction<Action.ObserveServerEvents> {
                        launchWithTokenRefresh {
                            // The index is used only to report, on the first emission, that
                            // observing has started.
                            webSocketRepository.serverEventsFlow.collectIndexed { index, value ->
                                if (index == 0) dispatch(Msg.EventsObservingStarted)
                                handleReceivedEvent(value)
                            }
                        }
                    }

                    onAction<Action.ObserveMessagingCommands> {
                        launchWithTokenRefresh {
                            webSocketRepository.uiCommandsFlow.collectIndexed { index, value ->
                                if (index == 0) dispatch(Msg.CommandsObservingStarted)
                                handleMessagingCommand(value)
                            }
                        }
                    }

                    onAction<Action.MarkQueuedMessagesAsRead> {
                        launchWithTokenRefresh {
                            // The client's own messages are dropped here, and getClientProfile is
                            // called once for each queued message.
                            val readEvents =
                                state().queuedReadEvents.filter { message ->
                                    message.from != loginRepository.getClientProfile()?.id
                                }

                            // If nothing is left after filtering, the queue is kept as is and no
                            // event is sent.
                            if (readEvents.isEmpty()) return@launchWithTokenRefresh

                            webSocketRepository.sendReadEvents(readEvents)
                            // The queue is cleared only after sendReadEvents returns, so a failed
                            // send leaves it queued. Clearing drops every queued item, including
                            // the client's own messages that were filtered out.
                            dispatch(Msg.QueuedMessagesCleared)
                        }
                    }

                    // The draft is cleared only when sendMessage completes without throwing.
                    // Clearing runs in its own coroutine, so it does not hold up this one.
                    onIntent<Intent.SendMessage> { intent ->
                        launchWithTokenRefresh(
                            onSuccess = {
                                launch { messageDraftRepository.clearMessageDraft(false) }
                            },
                        ) {
                            webSocketRepository.sendMessage(intent.message)
                        }
                    }

                    onIntent<Intent.SendTypingEvent> { action ->
                        launchWithTokenRefresh {
                            webSocketRepository.sendTyping(action.messages, action.state)
                        }
                    }

                    onIntent<Intent.HandleMessageRead> { read ->
                        launchWithTokenRefresh {
                            // This sends a single read event straight away instead of adding it to
                            // the queue.
                            webSocketRepository.sendReadEvents(listOf(read.item))
                        }
                    }

                    onIntent<Intent.HandleMessageReactionChanged> { reaction ->
                        launchWithTokenRefresh {
                            webSocketRepository.sendReactionEvent(reaction.reaction)
                        }
                    }

                    onIntent<Intent.HandleMessageDeleted> { deleted ->
                        launchWithTokenRefresh {
                            webSocketRepository.sendDeletedEvent(deleted.message)
                        }
                    }

                    onIntent<Intent.HandleMessageEdited> { edited ->
                        launchWithTokenRefresh {
                            webSocketRepository.sendEditedEvent(edited.message)
                        }
                    }

                    onIntent<Intent.SendVideoCallCreateEvent> { action ->
                        launchWithTokenRefresh {
                            webSocketRepository.sendVideoCallEvent(action.event)
                        }
                    }
                },
                reducer = {
                    when (it) {
                        is Msg.QueueMessageRead ->
                            copy(
                                queuedReadEvents = queuedReadEvents + it.message,
                            )

                        is Msg.QueuedMessagesCleared ->
                            copy(
                                queuedReadEvents = emptySet(),
                            )

                        is Msg.ConnectionEventReceived ->
                            copy(
                                connectionEvent = it.event,
                            )

                        is Msg.ConnectionRetry ->
                            copy(
                                retryCount = retryCount + 1,
                            )

                        is Msg.UserAuthorized -> copy(userAuthorized = true)

                        is Msg.ChatPaused -> copy(chatResumed = false)

                        is Msg.ChatResumed -> copy(chatResumed = true)

                        is Msg.EventsObservingStarted -> copy(eventObservingStarted = true)

                        is Msg.CommandsObservingStarted -> copy(observeMessagingCommandsStarted = true)
                    }
                },
            ) {}

    // Runs the action in the executor scope; failures are reported as a missing socket connection by default
    internal fun CoroutineExecutorScope<WebSocketStore.State, Msg, Action, FeatureNews>.launchWithTokenRefresh(onError: (Throwable) -> Unit = { throwable -> val error = NoSocketConnectionException(throwable); publish(FeatureNews.Common.HandleError(error)) }, action: suspend () -> Unit) {
        // Each call starts an independent coroutine in the executor scope, so calls made one after
        // another give no ordering between their actions.
        launch {
            try {
                // Any Throwable is caught and passed to onError, so a failure never escapes the
                // launched coroutine.
                action()
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    /**
     * This is the variant with a result. onSuccess receives the block's return value, which is
     * Unit for sendMessage, and runs only when the block did not throw.
     */
    private fun <T> CoroutineExecutorScope<WebSocketStore.State, Msg, Action, FeatureNews>.launchWithTokenRefresh(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = { throwable -> val error = NoSocketConnectionException(throwable); publish(FeatureNews.Common.HandleError(error)) }, block: suspend () -> T) {
        launch {
            val result =
                try {
                    block()
                } catch (e: Throwable) {
                    onError(e)
                    // Returning here skips onSuccess, so a failed block leads only to onError.
                    return@launch
                }
            onSuccess(result)
        }
    }

    private companion object {
        const val MAX_RETRY_COUNT = 3
        const val RETRY_STEP_MS = 500L
    }
}
