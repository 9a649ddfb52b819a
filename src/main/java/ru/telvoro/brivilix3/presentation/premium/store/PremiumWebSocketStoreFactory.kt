package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.collectLatest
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
     * autoInit is passed straight to the store; when false, the bootstrapper and its StartSession
     * action only run once the caller initialises the store.
     */
    fun create(autoInit: Boolean = true): PremiumWebSocketStore {
        // The anonymous object only adds the PremiumWebSocketStore type; every Store call is
        // delegated to the store built by storeFactory.
        return object : PremiumWebSocketStore,
            Store<Intent, State, FeatureNews> by storeFactory.create<Intent, Action, Msg, State, FeatureNews>(
                name = PremiumWebSocketStore::class.simpleName,
                autoInit = autoInit,
                initialState = State(
                    launchState = ScreenLaunchState.Loading,
                    socketConnectionState = WebSocketState.Close,
                    commandsObservingStarted = false,
                    eventObservingStarted = false,
                    messagesQueue = linkedSetOf(),
                ),
                bootstrapper = coroutineBootstrapper {
                    /**
                     * Every session start goes through StartSession, so the first socket open and
                     * the start of event observation happen in one place.
                     */
                    dispatch(Action.StartSession)
                },
                executorFactory = coroutineExecutorFactory(dispatchers.main) {
                    onAction<Action.StartSession> {
                        // Event observation is forwarded only after openSession returns normally;
                        // a failed open publishes an error and starts no collector.
                        launchWithTokenRefresh {
                            webSocketRepository.openSession()
                            // eventObservingStarted turns true only when the first server event
                            // arrives, not when the collector is launched.
                            if (!state().eventObservingStarted) {
                                forward(Action.ObserveServerEvents)
                            }
                        }
                    }

                    onAction<Action.ObserveServerEvents> {
                        // The collector lives in the executor scope, so it stops only when the
                        // store is disposed.
                        launch {
                            webSocketRepository
                                .serverEventsFlow
                                .collectLatest { event ->
                                    dispatch(Msg.EventsObservingStarted)
                                    // collectLatest cancels work for an older event when a newer
                                    // one arrives; both dispatches are plain calls, so each event
                                    // still reaches the reducer.
                                    dispatch(Msg.ConnectionEventReceived(event))
                                }
                        }
                    }

                    onAction<Action.RestartSession> {
                        // restartSession must finish without throwing before openSession runs; on
                        // failure the default handler publishes the error and openSession is
                        // skipped.
                        launchWithTokenRefresh(
                            onSuccess = {
                                webSocketRepository.openSession()
                                if (!state().eventObservingStarted) {
                                    forward(Action.ObserveServerEvents)
                                }
                            },
                            block = webSocketRepository::restartSession
                        )
                    }

                    onAction<Action.MarkQueuedMessagesAsRead> {
                        // The queue is cleared only after the read events were sent; if sending
                        // throws, the queued messages stay for a later attempt.
                        launchWithTokenRefresh(
                            onSuccess = { dispatch(Msg.QueuedMessagesCleared) },
                            block = {
                                webSocketRepository.sendReadEvents(state().messagesQueue.toList())
                            }
                        )
                    }

                    onAction<Action.ObserveMessagingCommands> {
                        // collect, unlike collectLatest, handles every command in order, so no
                        // warning is dropped.
                        launch {
                            webSocketRepository
                                .messagingCommandFlow
                                .collect { event ->
                                    publish(
                                        when (event) {
                                            is MessagingCommand.OffensiveMessageDetected -> {
                                                FeatureNews.OffensiveMessage.Warn(event.messageListItemId)
                                            }
                                        }
                                    )
                                }
                        }
                    }

                    onIntent<Intent.OverrideMessageDraft> {
                        // The two calls run as separate coroutines, so their order is not fixed
                        // and a failure in one does not stop the other; each reports its own
                        // error.
                        launchWithTokenRefresh(action = { webSocketRepository.cancel() })
                        launchWithTokenRefresh(action = { messageDraftRepository.saveDraft() })
                    }

                    onIntent<Intent.SendUserTypedText> { intent ->
                        launchWithTokenRefresh(action = { webSocketRepository.sendUserTypedText(intent.text) })
                    }

                    onIntent<Intent.HandleMessageRead> { intent ->
                        launchWithTokenRefresh(action = { webSocketRepository.sendReadEvents(listOf(intent.item)) })
                    }

                    onIntent<Intent.SendTranslatedText> { intent ->
                        launchWithTokenRefresh(action = { webSocketRepository.sendTranslateEvent(intent.message) })
                    }
                },
                reducer = Reducer { msg ->
                    when (msg) {
                        is Msg.ConnectionEventReceived -> {
                            when (msg.event) {
                                // Open from the socket is treated like Opening: the screen keeps
                                // loading, and Open is set only by UserAuthorized.
                                WebSocketState.Open,
                                WebSocketState.Opening -> {
                                    copy(
                                        launchState = ScreenLaunchState.Loading,
                                        socketConnectionState = WebSocketState.Opening
                                    )
                                }

                                WebSocketState.Close -> {
                                    copy(socketConnectionState = WebSocketState.Close)
                                }

                                WebSocketState.Closing -> {
                                    copy(socketConnectionState = WebSocketState.Closing)
                                }

                                is WebSocketState.Paused -> {
                                    copy(
                                        socketConnectionState = WebSocketState.Paused(msg.event.reason),
                                        launchState = when (msg.event.reason) {
                                            // A pause the client asked for keeps whatever launch
                                            // state the screen already had.
                                            PauseReason.ClientRequested -> launchState
                                            is PauseReason.ServerError -> {
                                                // A server error replaces the launch state with an
                                                // error model built from the pause exception.
                                                ScreenLaunchState.ProgressError(
                                                    error = msg.event.reason.exception.asErrorModel()
                                                )
                                            }

                                            PauseReason.ConnectionLost -> {
                                                ScreenLaunchState.ConnectionLost
                                            }
                                        }
                                    )
                                }
                            }
                        }

                        Msg.ConnectionRetry -> {
                            copy(launchState = ScreenLaunchState.Loading)
                        }

                        Msg.UserAuthorized -> {
                            copy(
                                launchState = ScreenLaunchState.OfferAcquisition,
                                socketConnectionState = WebSocketState.Open
                            )
                        }

                        Msg.ChatAvailable -> {
                            copy(launchState = ScreenLaunchState.Ready)
                        }

                        Msg.ChatPaused -> {
                            copy(launchState = ScreenLaunchState.Paused)
                        }

                        Msg.ChatResumed -> {
                            copy(launchState = ScreenLaunchState.Ready)
                        }

                        Msg.CommandsObservingStarted -> {
                            copy(commandsObservingStarted = true)
                        }

                        Msg.EventsObservingStarted -> {
                            copy(eventObservingStarted = true)
                        }

                        Msg.QueuedMessagesCleared -> {
                            // A new empty set is stored rather than clearing the old one in place.
                            copy(messagesQueue = linkedSetOf())
                        }

                        is Msg.QueueMessageRead -> {
                            // The set is changed in place, so a message already queued is kept
                            // once and the order of first insertion is preserved.
                            copy(messagesQueue = messagesQueue.apply { add(msg.message) })
                        }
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
        // Runs action in the executor scope, publishing any failure through onError.
        launch {
            try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    private fun <T> CoroutineExecutorScope<State, Msg, Action, FeatureNews>.launchWithTokenRefresh(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = { throwable ->
            val e = NoSocketConnectionException(throwable)
            publish(FeatureNews.Common.HandleError(e))
        },
        block: suspend () -> T,
    ) {
        // Like the overload above, but passes the result of block to onSuccess.
        launch {
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
                // Leaving the coroutine here means onSuccess runs only when block completes
                // normally.
                return@launch
            }
            onSuccess(result)
        }
    }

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

    sealed interface Action {
        data object StartSession : Action
        data object RestartSession : Action
        data object ObserveServerEvents : Action
        data object ObserveMessagingCommands : Action
        data object MarkQueuedMessagesAsRead : Action
    }

    private companion object {
        const val MAX_RETRY_COUNT = 3
        const val RETRY_STEP_MS = 500L
    }
}
