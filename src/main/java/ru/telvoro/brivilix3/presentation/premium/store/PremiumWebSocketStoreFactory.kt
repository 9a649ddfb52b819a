/*
 * Builds an MVIKotlin store that manages a premium chat WebSocket session. Intents record
 * authorization, availability and pause/resume flags and start the session once all three allow
 * it. Actions open, restart and observe the socket, and send queued read events. Every network
 * call first refreshes chat tokens through one of two `launchWithTokenRefresh` helpers, which
 * publish failures as `NoSocketConnectionException` news. The reducer keeps the connection, retry
 * and read-queue fields of `State`, and the executor reads them back through `state()` to decide
 * between opening, retrying, queuing or giving up.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.data.network.model.websocket.WebSocketState
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.repository.LoginRepository
import ru.telvoro.brivilix3.domain.repository.MessageDraftRepository
import ru.telvoro.brivilix3.domain.repository.PremiumWebSocketRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.framework.exception.NoSocketConnectionException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore.Intent
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore.State

@SessionScope
class PremiumWebSocketStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val dispatchers: DispatchersProvider,
    internal val webSocketRepository: PremiumWebSocketRepository,
    internal val messageDraftRepository: MessageDraftRepository,
    internal val loginRepository: LoginRepository,
) {

    /**
     * With the default `autoInit = true` the store initializes itself and the bootstrapper runs at
     * once; with `false` the caller must call `init()` before the session starts.
     */
    fun create(autoInit: Boolean = true): PremiumWebSocketStore {
        // The anonymous object only delegates `Store` to the factory-built store; Action and Msg
        // are typed as `Any` there, while the executor and reducer use the `Action` and `Msg`
        // types declared below.
        return object : PremiumWebSocketStore,
            Store<Intent, State, FeatureNews> by storeFactory.create<Intent, Any, Any, State, FeatureNews>(
                name = PremiumWebSocketStore::class.simpleName,
                autoInit = autoInit,
                initialState = State(),
                bootstrapper = coroutineBootstrapper {
                    /**
                     * The bootstrapper opens a session on init without checking the authorized,
                     * enabled or resumed flags.
                     */
                    dispatch(Action.StartSession)
                },
                executorFactory = coroutineExecutorFactory(dispatchers.main) {
                    onAction<Action.StartSession> {
                        launchWithTokenRefresh {
                            webSocketRepository.openSession()
                            // Once the reducer has recorded `eventObservingStarted`, a later
                            // reopen does not start a second observer.
                            if (!state().eventObservingStarted) {
                                forward(Action.ObserveServerEvents)
                            }
                        }
                    }

                    onAction<Action.ObserveServerEvents> {
                        // The executor scope is passed on so the observer can dispatch and forward
                        // from inside its own coroutine.
                        launch { observeConnectionState(this@onAction) }
                    }

                    onAction<Action.RestartSession> {
                        // A retry runs only below the limit and when no other retry is active;
                        // otherwise the session is closed and the error published.
                        if (state().retryCounter < MAX_RETRY_COUNT && !state().retryingActive) {
                            // Dispatching first sets `retryingActive`, so a `RestartSession`
                            // arriving while this retry runs falls to the close branch. With
                            // `MAX_RETRY_COUNT = 3` the counter goes 0→1→2→3; the fourth restart
                            // without a CONNECTED event closes the session.
                            dispatch(Msg.ConnectionRetry)
                            launch { retryConnection(this@onAction) }
                        } else {
                            webSocketRepository.closeSession()
                            // The exception is built with no cause, since this path has no
                            // throwable.
                            publish(FeatureNews.Common.HandleError(NoSocketConnectionException(null)))
                        }
                    }

                    onAction<Action.MarkQueuedMessagesAsRead> {
                        // The queue is emptied only after the send succeeds; on failure the reads
                        // stay queued.
                        launchWithTokenRefresh(
                            onSuccess = { dispatch(Msg.QueuedMessagesCleared) },
                            block = { markQueuedMessagesAsRead(this@onAction) }
                        )
                    }

                    onAction<Action.ObserveMessagingCommands> {
                        launch { startObservingCommands(this@onAction) }
                    }

                    // Each of these three intents checks the other two flags, so the session
                    // starts on whichever of authorization, availability or resume arrives last.
                    // Connected state skips the start.
                    onIntent<Intent.HandleUserAuthorization> {
                        dispatch(Msg.UserAuthorized)
                        if (state().resumed && state().enabled && !state().connected) {
                            forward(Action.StartSession)
                        }
                    }

                    onIntent<Intent.HandleAvailability> {
                        dispatch(Msg.ChatAvailable)
                        if (state().authorized && state().resumed && !state().connected) {
                            forward(Action.StartSession)
                        }
                    }

                    onIntent<Intent.HandleResumed> {
                        dispatch(Msg.ChatResumed)
                        publish(FeatureNews.PremiumWebSocket.ChatResumed)
                        if (state().authorized && state().enabled && !state().connected) {
                            // After a FAILURE or CLOSED event the resume goes through the retry
                            // limit instead of opening directly.
                            forward(if (state().connectionFailed) Action.RestartSession else Action.StartSession)
                        }
                    }

                    onIntent<Intent.HandlePaused> {
                        dispatch(Msg.ChatPaused)
                    }

                    onIntent<Intent.SendTextMessage> { intent ->
                        // The draft is cleared only when the message was sent.
                        launchWithTokenRefresh(
                            onSuccess = { launch { clearMessageDraftForTextIntent() } },
                            block = { sendTextMessageIntent(intent) }
                        )
                    }

                    // As with text, the draft is cleared only when the attachments were sent.
                    onIntent<Intent.SendAttachments> { intent ->
                        launchWithTokenRefresh(
                            onSuccess = { launch { clearMessageDraftForAttachmentsIntent() } },
                            block = { sendAttachmentsIntent(intent) }
                        )
                    }

                    // No success callback: only a failure is reported, as error news.
                    onIntent<Intent.HandleButtonClick> { intent ->
                        launchWithTokenRefresh(action = { sendButtonCommand(intent) })
                    }

                    onIntent<Intent.SendUserTypedText> { intent ->
                        launchWithTokenRefresh(action = { webSocketRepository.sendUserTypedText(intent.text) })
                    }

                    onIntent<Intent.HandleMessageRead> { intent ->
                        // While disconnected the read is queued and sent on the next connect.
                        if (state().connected) {
                            launchWithTokenRefresh(action = { webSocketRepository.sendReadEvents(listOf(intent.item)) })
                        } else {
                            dispatch(Msg.QueueMessageRead(intent.item))
                        }
                    }
                },
                reducer = Reducer { msg ->
                    when (msg) {
                        is Msg.ConnectionEventReceived -> {
                            // Any event ends an active retry; the counter is reset on CONNECTED.
                            copy(
                                connected = msg.event == WebSocketState.CONNECTED,
                                connectionFailed = msg.event == WebSocketState.FAILURE || msg.event == WebSocketState.CLOSED,
                                retryingActive = false,
                                retryCounter = if (msg.event == WebSocketState.CONNECTED) 0 else retryCounter
                            )
                        }

                        // Sets `retryingActive` together with the count; only a later connection
                        // event clears it.
                        Msg.ConnectionRetry -> {
                            copy(retryCounter = retryCounter + 1, retryingActive = true)
                        }

                        Msg.UserAuthorized -> {
                            copy(authorized = true)
                        }

                        Msg.ChatAvailable -> {
                            copy(enabled = true)
                        }

                        Msg.ChatPaused -> {
                            copy(resumed = false)
                        }

                        Msg.ChatResumed -> {
                            copy(resumed = true)
                        }

                        Msg.CommandsObservingStarted -> {
                            copy(commandObservingStarted = true)
                        }

                        Msg.EventsObservingStarted -> {
                            copy(eventObservingStarted = true)
                        }

                        Msg.QueuedMessagesCleared -> {
                            copy(messageReadQueue = emptyList())
                        }

                        is Msg.QueueMessageRead -> {
                            // Items are appended in read order. The same item can be queued twice,
                            // since nothing checks for duplicates.
                            copy(messageReadQueue = messageReadQueue + msg.message)
                        }

                        else -> this
                    }
                }
            ) {}
    }

    /**
     * Runs [action] in the executor scope; a failure goes to [onError], which by default
     * publishes it as [FeatureNews.Common.HandleError] wrapped in [NoSocketConnectionException].
     */
    internal fun CoroutineExecutorScope<State, Msg, Action, FeatureNews>.launchWithTokenRefresh(
        onError: (Throwable) -> Unit = { throwable ->
            val e = NoSocketConnectionException(throwable)
            publish(FeatureNews.Common.HandleError(e))
        },
        action: suspend () -> Unit,
    ) {
        // The token refresh runs before the action in the same try, so a refresh failure also goes
        // to `onError` and the action is skipped.
        launch {
            try {
                loginRepository.refreshChatTokensIfExpired()
                action()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops and the error news is not
                // published.
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    /**
     * Generic variant that passes the result of `block` to `onSuccess`, as used for sending
     * messages and clearing the read queue.
     */
    private fun <T> CoroutineExecutorScope<State, Msg, Action, FeatureNews>.launchWithTokenRefresh(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = { throwable ->
            val e = NoSocketConnectionException(throwable)
            publish(FeatureNews.Common.HandleError(e))
        },
        block: suspend () -> T,
    ) {
        launch {
            val result = try {
                loginRepository.refreshChatTokensIfExpired()
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
                // Leaving the coroutine here skips `onSuccess`, so a failed send never clears the
                // draft or the queue.
                return@launch
            }
            onSuccess(result)
        }
    }

    /**
     * Reducer inputs. `ConnectionEventReceived` is a plain class, so two instances with the same
     * event are not equal.
     */
    sealed interface Msg {
        class ConnectionEventReceived(val event: WebSocketState) : Msg
        data object ConnectionRetry : Msg
        data object UserAuthorized : Msg
        data object ChatPaused : Msg
        data object ChatResumed : Msg
        data object ChatAvailable : Msg
        data object CommandsObservingStarted : Msg
        data object EventsObservingStarted : Msg
        data class QueueMessageRead(val message: MessageItem) : Msg
        data object QueuedMessagesCleared : Msg
    }

    /**
     * Internal commands that intents forward and the executor runs; they never leave the store.
     */
    sealed interface Action {
        data object StartSession : Action
        data object RestartSession : Action
        data object ObserveServerEvents : Action
        data object ObserveMessagingCommands : Action
        data object MarkQueuedMessagesAsRead : Action
    }

    private companion object {
        /**
         * Upper bound on `retryCounter` before `RestartSession` gives up and closes the session.
         */
        const val MAX_RETRY_COUNT = 3
        const val RETRY_STEP_MS = 500L
    }
}
