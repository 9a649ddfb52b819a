/*
 * Builds the chat's WebSocket store from the MVIKotlin factory and keeps the connection state, the
 * retry bookkeeping and the queue of pending read marks in one State. Actions start, restart and
 * observe the session. Intents from the screen send messages and react to authorization, pause and
 * resume. Every network call goes through launchWithTokenRefresh, which turns any failure into a
 * published NoSocketConnectionException. Messages feed the reducer, so state() read right after
 * dispatch already holds the change. When autoInit is true, the bootstrapper fires the start-up
 * actions in a fixed order.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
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

/**
 * One instance per session scope, and its repositories are shared by every store it creates.
 */
@SessionScope
class WebSocketStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val webSocketRepository: WebSocketRepository,
    internal val messageDraftRepository: MessageDraftRepository,
    internal val loginRepository: LoginRepository,
    internal val dispatchers: DispatchersProvider,
) {
    /**
     * Reducer inputs. Each one changes only the State fields named in the reducer below.
     */
    sealed interface Msg {
        data class QueueMessageRead(
            val message: MessageItem,
        ) : Msg

        data object QueuedMessagesCleared : Msg

        /**
         * Not a data class, so two of these with the same event are not equal; the reducer reads
         * only the event.
         */
        class ConnectionEventReceived(
            val event: WebSocketState,
        ) : Msg

        /**
         * Raises retryCounter by one and sets retryingActive, which blocks any further
         * RestartSession until the next connection event.
         */
        data object ConnectionRetry : Msg

        data object UserAuthorized : Msg

        data object ChatPaused : Msg

        data object ChatResumed : Msg

        data object EventsObservingStarted : Msg

        data object CommandsObservingStarted : Msg
    }

    /**
     * Internal steps, fired by the bootstrapper or forwarded from intent handlers. They are never
     * sent from outside.
     */
    sealed interface Action {
        data object StartSession : Action

        data object ObserveServerEvents : Action

        data object RestartSession : Action

        data object ObserveMessagingCommands : Action

        data object MarkQueuedMessagesAsRead : Action
    }

    /**
     * Delegates all of Store to the factory-built store and adds only the WebSocketStore type. The
     * Msg and Action type parameters are Any, and the reducer narrows them with its when.
     */
    fun create(autoInit: Boolean = true): WebSocketStore =
        object :
            WebSocketStore,
            Store<WebSocketStore.Intent, WebSocketStore.State, FeatureNews> by storeFactory.create<WebSocketStore.Intent, Any, Any, WebSocketStore.State, FeatureNews>(
                name = WebSocketStore::class.simpleName,
                initialState = WebSocketStore.State(),
                bootstrapper = coroutineBootstrapper(dispatchers.main) {
                    // With autoInit false nothing starts on its own. The session opens only from
                    // HandleUserAuthorization while resumed, or from HandleResumed while
                    // authorized.
                    if (autoInit) {
                        dispatch(Action.StartSession)
                        dispatch(Action.ObserveServerEvents)
                        dispatch(Action.ObserveMessagingCommands)
                        dispatch(Action.MarkQueuedMessagesAsRead)
                    }
                },
                executorFactory = coroutineExecutorFactory(dispatchers.main) {
                    onAction<Action.StartSession> {
                        launchWithTokenRefresh {
                            webSocketRepository.openSession()

                            // Server events are observed only if the state says observing has not
                            // started yet.
                            if (!state().eventObservingStarted) {
                                forward(Action.ObserveServerEvents)
                            }
                        }
                    }

                    onAction<Action.RestartSession> {
                        // A retry runs only below the limit and when no other retry is active;
                        // otherwise the session is closed and the error published.
                        if (state().retryCounter < MAX_RETRY_COUNT && !state().retryingActive) {
                            // This is dispatched before the retry coroutine launches, so the
                            // counter and flag are already set if another RestartSession arrives.
                            // With MAX_RETRY_COUNT 3, counters 0, 1 and 2 pass. A fourth restart
                            // without a CONNECTED event in between closes the session.
                            dispatch(Msg.ConnectionRetry)
                            launch { retryConnection(this@onAction, this@WebSocketStoreFactory) }
                        } else {
                            webSocketRepository.closeSession()
                            publish(FeatureNews.Common.HandleError(NoSocketConnectionException(null)))
                        }
                    }

                    // Each dispatch of this action launches another observer coroutine, and
                    // nothing here checks for one that is already running.
                    onAction<Action.ObserveServerEvents> {
                        launch { observeConnectionState(this@onAction, this@WebSocketStoreFactory) }
                    }

                    onAction<Action.ObserveMessagingCommands> {
                        launch { observeMessagingCommands(this@onAction, this@WebSocketStoreFactory) }
                    }

                    // Clears whatever is queued at the moment of success, including reads queued
                    // while the send was in flight.
                    onAction<Action.MarkQueuedMessagesAsRead> {
                        // The queue is cleared only after sendReadEvents returns, so a failed
                        // send leaves it queued.
                        launchWithTokenRefresh(
                            onSuccess = { dispatch(Msg.QueuedMessagesCleared) },
                        ) {
                            sendReadEvents(webSocketRepository, this@onAction)
                        }
                    }

                    // The session starts only when the chat is also resumed and not already
                    // connected. Otherwise HandleResumed starts it later.
                    onIntent<Intent.HandleUserAuthorization> {
                        dispatch(Msg.UserAuthorized)
                        if (state().resumed && !state().connected) {
                            forward(Action.StartSession)
                        }
                    }

                    // ChatResumed news is published on every resume, whether or not a connection
                    // attempt follows.
                    onIntent<Intent.HandleResumed> {
                        dispatch(Msg.ChatResumed)
                        publish(FeatureNews.WebSocket.ChatResumed)
                        if (state().authorized && !state().connected) {
                            // After a FAILURE or CLOSED event, connectionFailed is true, so the
                            // resume goes through the counted RestartSession path. Before any
                            // failure it takes a plain StartSession.
                            forward(if (state().connectionFailed) Action.RestartSession else Action.StartSession)
                        }
                    }

                    // Only clears the resumed flag. The open session and the observers are left
                    // running.
                    onIntent<Intent.HandlePaused> {
                        dispatch(Msg.ChatPaused)
                    }

                    // The draft is cleared only when sending completes without throwing.
                    // Clearing runs in its own coroutine, so it does not hold up this one.
                    onIntent<Intent.SendTextMessage> { intent ->
                        launchWithTokenRefresh(
                            onSuccess = {
                                publish(FeatureNews.WebSocket.MessageSent)
                                launch { clearMessageDraftAfterText(messageDraftRepository) }
                            },
                        ) {
                            sendTextMessage(webSocketRepository, intent)
                        }
                    }

                    // Follows the same success path as SendTextMessage but clears the draft in the
                    // attachment-specific way.
                    onIntent<Intent.SendAttachments> { intent ->
                        launchWithTokenRefresh(
                            onSuccess = {
                                publish(FeatureNews.WebSocket.MessageSent)
                                launch { clearMessageDraftAfterAttachments(messageDraftRepository) }
                            },
                        ) {
                            sendAttachments(webSocketRepository, intent)
                        }
                    }

                    // Typing notices publish no news on success. Failures still reach the default
                    // onError.
                    onIntent<Intent.SendUserTypedText> { intent ->
                        launchWithTokenRefresh {
                            sendUserTypedText(webSocketRepository, intent)
                        }
                    }

                    // Success publishes MessageSent as well, though no draft is cleared.
                    // sendButtonCommand receives the whole factory instead of only the repository.
                    onIntent<Intent.HandleButtonClick> { intent ->
                        launchWithTokenRefresh(
                            onSuccess = { publish(FeatureNews.WebSocket.MessageSent) },
                        ) {
                            sendButtonCommand(this@WebSocketStoreFactory, intent)
                        }
                    }

                    // For example, a read while connected is sent at once as a one-item list. A
                    // read while disconnected is appended to messageReadQueue, which
                    // MarkQueuedMessagesAsRead sends and clears.
                    onIntent<Intent.HandleMessageRead> { read ->
                        // While disconnected the read is queued and sent on the next connect.
                        if (state().connected) {
                            launchWithTokenRefresh {
                                webSocketRepository.sendReadEvents(listOf(read.item))
                            }
                        } else {
                            dispatch(Msg.QueueMessageRead(read.item))
                        }
                    }
                },
                reducer = {
                    when (it) {
                        is Msg.QueueMessageRead ->
                            copy(
                                messageReadQueue = messageReadQueue + it.message,
                            )

                        is Msg.QueuedMessagesCleared ->
                            copy(
                                messageReadQueue = emptyList(),
                            )

                        // Any event ends an active retry; the counter is reset on CONNECTED.
                        is Msg.ConnectionEventReceived ->
                            copy(
                                connected = it.event == WebSocketState.CONNECTED,
                                connectionFailed = it.event == WebSocketState.FAILURE || it.event == WebSocketState.CLOSED,
                                retryingActive = false,
                                retryCounter = if (it.event == WebSocketState.CONNECTED) 0 else retryCounter,
                            )

                        is Msg.ConnectionRetry ->
                            copy(
                                retryCounter = retryCounter + 1,
                                retryingActive = true,
                            )

                        is Msg.UserAuthorized -> copy(authorized = true)

                        is Msg.ChatPaused -> copy(resumed = false)

                        is Msg.ChatResumed -> copy(resumed = true)

                        is Msg.EventsObservingStarted -> copy(eventObservingStarted = true)

                        is Msg.CommandsObservingStarted -> copy(commandObservingStarted = true)

                        else -> this
                    }
                },
            ) {}

    // Runs the action in the executor scope; failures are reported as a missing socket connection by default
    internal fun CoroutineExecutorScope<WebSocketStore.State, Msg, Action, FeatureNews>.launchWithTokenRefresh(onError: (Throwable) -> Unit = { throwable -> val error = NoSocketConnectionException(throwable); publish(FeatureNews.Common.HandleError(error)) }, action: suspend () -> Unit) {
        // Runs in the executor's scope on the main dispatcher given to coroutineExecutorFactory.
        // Callers that pass only a trailing lambda resolve to this overload, because the other one
        // has no default for onSuccess.
        launch {
            runWithTokenRefresh(action, onError)
        }
    }

    /**
     * This overload is chosen whenever onSuccess is given. It gets the block's result of type T,
     * which the Unit-returning senders above ignore.
     */
    private fun <T> CoroutineExecutorScope<WebSocketStore.State, Msg, Action, FeatureNews>.launchWithTokenRefresh(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit = { throwable -> val error = NoSocketConnectionException(throwable); publish(FeatureNews.Common.HandleError(error)) }, block: suspend () -> T) {
        launch {
            // A failed block leads only to onError, so onSuccess runs only after it returned.
            runWithTokenRefreshResult(block, onSuccess, onError)
        }
    }

    private companion object {
        /**
         * Counts retries since the last CONNECTED event. The check is strict less-than, so at most
         * three retries run in a row.
         */
        const val MAX_RETRY_COUNT = 3
        const val RETRY_STEP_MS = 500L
    }
}
